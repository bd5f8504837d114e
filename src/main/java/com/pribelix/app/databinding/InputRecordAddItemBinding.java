/*
 * Gives typed access to the input_record_add_item layout's single id-bearing view, a TextView held
 * in addTachi, and offers the static entry points that produce instances. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin passes the layout id to ViewDataBinding, which creates the
 * concrete subclass, and casts the result back to this type.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for input_record_add_item: one field for each view with an id, in name order.
 */
public abstract class InputRecordAddItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addTachi;

    /**
     * Only subclasses call this, and they must pass the view already located, because addTachi is
     * final and marked non-null.
     */
    protected InputRecordAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addTachi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTachi = addTachi;
    }

    @NonNull
    public static InputRecordAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputRecordAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InputRecordAddItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.input_record_add_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InputRecordAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InputRecordAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout is inflated detached: root is null and attachToRoot is
        // false.
        return (InputRecordAddItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.input_record_add_item, null, false, bindingComponent);
    }
    public static InputRecordAddItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputRecordAddItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns a binding for a view tree that is already inflated rather than inflating a new
        // one.
        return (InputRecordAddItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.input_record_add_item);
    }

}
