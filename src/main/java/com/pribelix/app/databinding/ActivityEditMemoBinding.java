/*
 * Exposes the input field and toolbar of the activity_edit_memo layout as final fields and offers
 * static factories that inflate the layout or wrap a view already inflated from it. Each factory
 * reaches ViewDataBinding's inflateInternal or bind with this layout's resource id and casts the
 * result to this type, using DataBindingUtil's default component when the caller gives none. The
 * concrete binding sets both fields once, through the protected constructor, after locating the
 * views.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_edit_memo: one field for each view with an id, in name order.
 */
public abstract class ActivityEditMemoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText inputMemo;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The two views must already sit in _root's tree; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityEditMemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputMemo
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMemo = inputMemo;
        this.toolbar = toolbar;
    }

    /**
     * A non-null root with attachToRoot true receives the inflated layout as a child; in any other
     * case root, when present, only lends layout parameters.
     */
    @NonNull
    public static ActivityEditMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditMemoBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_edit_memo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, as the null and false below show, so no parent layout parameters
     * apply.
     */
    @NonNull
    public static ActivityEditMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditMemoBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_edit_memo, null, false, bindingComponent);
    }
    public static ActivityEditMemoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditMemoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEditMemoBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.activity_edit_memo);
    }

}
