/*
 * Gives typed access to memo_stickey_header_item's single id-bearing view, the TextView in
 * created, plus the static inflate and bind entry points. Each overload lacking a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin asks ViewDataBinding for an instance by the layout id and casts it to this type.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for memo_stickey_header_item: one field for each view with an id, in name order.
 */
public abstract class MemoStickeyHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView created;

    /**
     * Only the concrete subclass calls this, passing the TextView it has already located; created
     * is final, so it cannot be swapped later.
     */
    protected MemoStickeyHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView created) {
        super(_bindingComponent, _root, _localFieldCount);
        this.created = created;
    }

    @NonNull
    public static MemoStickeyHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MemoStickeyHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the tree is returned unattached, though root still supplies
        // its layout parameters.
        return (MemoStickeyHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.memo_stickey_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemoStickeyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MemoStickeyHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MemoStickeyHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.memo_stickey_header_item, null, false, bindingComponent);
    }
    public static MemoStickeyHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemoStickeyHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated tree rather than inflating anew.
        return (MemoStickeyHeaderItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.memo_stickey_header_item);
    }

}
