/*
 * Exposes the views of the advice_item layout, its text views, icons, toggle area and outer
 * LinearLayout, as final fields, with static factories that inflate the layout or bind to a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout's resource id and casts the result; DataBindingUtil's default component is used
 * unless one is passed. The concrete binding fills all seven fields once through the protected
 * constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for advice_item: one field for each view with an id, in name order.
 */
public abstract class AdviceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView advice;
    @NonNull
    public final android.widget.TextView adviceExt;
    @NonNull
    public final android.widget.ImageView done;
    @NonNull
    public final android.widget.ImageView icUp;
    /**
     * This field is a view inside the layout and is unrelated to the root parameter of the inflate
     * methods, which is the parent ViewGroup.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.RelativeLayout toggle;
    @NonNull
    public final android.widget.TextView updated;

    protected AdviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView advice
        , android.widget.TextView adviceExt
        , android.widget.ImageView done
        , android.widget.ImageView icUp
        , android.widget.LinearLayout root
        , android.widget.RelativeLayout toggle
        , android.widget.TextView updated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advice = advice;
        this.adviceExt = adviceExt;
        this.done = done;
        this.icUp = icUp;
        this.root = root;
        this.toggle = toggle;
        this.updated = updated;
    }

    /**
     * attachToRoot true with a non-null root adds the item under root; otherwise root, when
     * present, only provides layout parameters and the item stays detached.
     */
    @NonNull
    public static AdviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdviceItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.advice_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, giving a detached item view without parent layout parameters.
     */
    @NonNull
    public static AdviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdviceItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.advice_item, null, false, bindingComponent);
    }
    public static AdviceItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdviceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdviceItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.advice_item);
    }

}
