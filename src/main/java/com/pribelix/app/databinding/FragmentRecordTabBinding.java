/*
 * Holds the record tab fragment layout's tab strip, view pager and ad container as non-null
 * fields, with static factories to inflate fragment_record_tab or bind an existing view. Overloads
 * without a binding component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those call ViewDataBinding with this layout id and cast the result.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecordTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final ViewPager recordPager;
    @NonNull
    public final TabLayout tabs;
    /**
     * Fields are assigned in parameter order: adView, recordPager, then tabs.
     */
    protected FragmentRecordTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adView, ViewPager recordPager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.recordPager = recordPager;
        this.tabs = tabs;
    }
    @NonNull
    public static FragmentRecordTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters.
        return (FragmentRecordTabBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_record_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (FragmentRecordTabBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_record_tab, null, false, bindingComponent);
    }
    public static FragmentRecordTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecordTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding for the view was made from fragment_record_tab.
        return (FragmentRecordTabBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_record_tab);
    }

}
