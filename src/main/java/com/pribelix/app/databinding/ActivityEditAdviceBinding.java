/*
 * Gives typed handles to the text field and toolbar of the activity_edit_advice layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout's resource id
 * and casts the result to this type; overloads without a component argument pass DataBindingUtil's
 * default component. The views reach the final fields only through the protected constructor,
 * which the concrete binding calls after finding them in the tree.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_edit_advice: one field for each view with an id, in name order.
 */
public abstract class ActivityEditAdviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText inputMemo;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive already located in _root's tree; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ActivityEditAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputMemo
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMemo = inputMemo;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true and a non-null root the layout is added under root; otherwise root,
     * if given, only supplies layout parameters and the view stays detached.
     */
    @NonNull
    public static ActivityEditAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditAdviceBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_edit_advice, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes null and false, so the layout comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static ActivityEditAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditAdviceBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_edit_advice, null, false, bindingComponent);
    }
    public static ActivityEditAdviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditAdviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEditAdviceBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.activity_edit_advice);
    }

}
