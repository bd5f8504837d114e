/*
 * Declares the typed view fields of the simple_input_record_item layout and the static entry
 * points that inflate or bind it. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout's id and casts the result to this type,
 * so the binding made for the layout must extend it. The constructor passes the component, root
 * and local field count on to ViewDataBinding and stores each view in a final field, so the views
 * cannot be swapped after construction.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for simple_input_record_item: one field for each view with an id, in name order.
 */
public abstract class SimpleInputRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageButton firest;
    @NonNull
    public final android.widget.ImageButton fourth;
    @NonNull
    public final android.widget.TextView inputRecordNo;
    @NonNull
    public final android.widget.ImageButton matoIcon;
    @NonNull
    public final android.widget.ImageButton memoIcon;
    @NonNull
    public final android.widget.ImageButton second;
    @NonNull
    public final android.widget.ImageButton third;

    /**
     * Views arrive in field order, not in layout order; the subclass picks each one out of its
     * bindings array by slot number.
     */
    protected SimpleInputRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageButton firest
        , android.widget.ImageButton fourth
        , android.widget.TextView inputRecordNo
        , android.widget.ImageButton matoIcon
        , android.widget.ImageButton memoIcon
        , android.widget.ImageButton second
        , android.widget.ImageButton third) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firest = firest;
        this.fourth = fourth;
        this.inputRecordNo = inputRecordNo;
        this.matoIcon = matoIcon;
        this.memoIcon = memoIcon;
        this.second = second;
        this.third = third;
    }

    @NonNull
    public static SimpleInputRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attachToRoot pass through unchanged; only the binding component
        // is filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleInputRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SimpleInputRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.simple_input_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleInputRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleInputRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached, and
        // LayoutInflater then ignores the root element's layout params.
        return (SimpleInputRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.simple_input_record_item, null, false, bindingComponent);
    }
    public static SimpleInputRecordItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads above.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleInputRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind is given this layout id, and the cast assumes the view was
        // inflated from simple_input_record_item.
        return (SimpleInputRecordItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.simple_input_record_item);
    }

}
