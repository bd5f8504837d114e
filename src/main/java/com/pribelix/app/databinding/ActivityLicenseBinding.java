/*
 * Holds typed references to the toolbar and recycler view of the activity_license layout and
 * offers static factories that inflate it or bind a view already inflated from it. Each factory
 * reaches ViewDataBinding's inflateInternal or bind with this layout's resource id, casts to this
 * type, and falls back to DataBindingUtil's default component when none is passed. The concrete
 * binding sets both fields once through the protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_license: one field for each view with an id, in name order.
 */
public abstract class ActivityLicenseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive already found in _root's tree; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ActivityLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true and root is non-null the layout joins root; otherwise root, if
     * any, only provides layout parameters.
     */
    @NonNull
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLicenseBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_license, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the result is a detached view with no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLicenseBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_license, null, false, bindingComponent);
    }
    public static ActivityLicenseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLicenseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLicenseBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.activity_license);
    }

}
