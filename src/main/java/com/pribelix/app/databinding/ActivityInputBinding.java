/*
 * Exposes the activity_input layout's drawer, content frame, logo image, navigation view, search
 * view and toolbar as final fields, and supplies static factories that inflate the layout or bind
 * a view already inflated from it. All factories route to ViewDataBinding's inflateInternal or
 * bind with this layout's resource id and cast to this type, using DataBindingUtil's default
 * component unless one is given. The concrete binding fills the six fields through the protected
 * constructor after locating the views.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_input: one field for each view with an id, in name order.
 */
public abstract class ActivityInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final com.miguelcatalan.materialsearchview.MaterialSearchView searchView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Takes the six views in the fields' alphabetical order, which is unrelated to their slot
     * numbers in the concrete binding; _localFieldCount is forwarded unchanged.
     */
    protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.ImageView logo
        , com.google.android.material.navigation.NavigationView navigationView
        , com.miguelcatalan.materialsearchview.MaterialSearchView searchView
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.logo = logo;
        this.navigationView = navigationView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot true with a non-null root adds the inflated layout under root; otherwise root,
     * when present, is used only for layout parameters and the view stays detached.
     */
    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInputBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInputBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.activity_input, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_input, casting the binding that comes back
     * to this type.
     */
    public static ActivityInputBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInputBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.activity_input);
    }

}
