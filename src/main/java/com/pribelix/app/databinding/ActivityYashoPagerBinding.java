/*
 * Gives typed access to the toolbar, tab bar and view pager of activity_yasho_pager, plus static
 * factories that inflate the layout or bind to a view already inflated from it. Each factory ends
 * in ViewDataBinding's inflateInternal or bind with this layout's resource id and casts the result
 * here; overloads without a component pass DataBindingUtil's default one. The concrete binding
 * sets all three fields once through the protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_yasho_pager: one field for each view with an id, in name order.
 */
public abstract class ActivityYashoPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views come in the fields' alphabetical order, pager, tabs, toolbar, which differs from their
     * slot numbers in the concrete binding.
     */
    protected ActivityYashoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager pager
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot true with a non-null root adds the layout under root; in other cases root, if
     * given, is used only for layout parameters.
     */
    @NonNull
    public static ActivityYashoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYashoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYashoPagerBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_yasho_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYashoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With null and false passed on, the view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityYashoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityYashoPagerBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_yasho_pager, null, false, bindingComponent);
    }
    public static ActivityYashoPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYashoPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityYashoPagerBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.activity_yasho_pager);
    }

}
