/*
 * Exposes the eleven id-bearing views of input_record_item as final public fields and supplies the
 * static ways to obtain a binding. Callers either inflate the layout, optionally into a parent, or
 * bind an existing view. Each path without a component argument supplies DataBindingUtil's default
 * component and reaches ViewDataBinding with the input_record_item layout id, casting the result
 * to this type. The fields cover one CardView, four ImageButtons, two TextViews, two
 * RelativeLayouts and two ImageViews.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for input_record_item: one field for each view with an id, in name order.
 */
public abstract class InputRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView expandMemo;
    @NonNull
    public final android.widget.ImageButton firest;
    @NonNull
    public final android.widget.ImageButton fourth;
    @NonNull
    public final android.widget.TextView inputRecordNo;
    @NonNull
    public final android.widget.RelativeLayout mato;
    @NonNull
    public final android.widget.ImageView matoIcon;
    @NonNull
    public final android.widget.RelativeLayout memo;
    @NonNull
    public final android.widget.ImageView memoIcon;
    @NonNull
    public final android.widget.ImageButton second;
    @NonNull
    public final android.widget.ImageButton third;

    /**
     * Arguments follow the field order, not the layout order. A subclass must pass each view in
     * its matching position, because the types alone cannot catch a swap among the four
     * ImageButtons or between the two TextViews.
     */
    protected InputRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView expandMemo
        , android.widget.ImageButton firest
        , android.widget.ImageButton fourth
        , android.widget.TextView inputRecordNo
        , android.widget.RelativeLayout mato
        , android.widget.ImageView matoIcon
        , android.widget.RelativeLayout memo
        , android.widget.ImageView memoIcon
        , android.widget.ImageButton second
        , android.widget.ImageButton third) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.expandMemo = expandMemo;
        this.firest = firest;
        this.fourth = fourth;
        this.inputRecordNo = inputRecordNo;
        this.mato = mato;
        this.matoIcon = matoIcon;
        this.memo = memo;
        this.memoIcon = memoIcon;
        this.second = second;
        this.third = third;
    }

    @NonNull
    public static InputRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // still supplies layout parameters.
        return (InputRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.input_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InputRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return (InputRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.input_record_item, null, false, bindingComponent);
    }
    public static InputRecordItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from input_record_item instead of inflating a new
        // one.
        return (InputRecordItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.input_record_item);
    }

}
