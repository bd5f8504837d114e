/*
 * Holds typed references to the three views that carry an id in the fragment_input_record layout:
 * a RecyclerView and two TextViews. It provides static factories that inflate the layout or bind
 * an existing view. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_input_record, and each bind overload reaches the inherited bind with that id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed. The final fields are
 * set once by the protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_input_record: one field for each view with an id, in name order.
 */
public abstract class FragmentInputRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView percent;
    @NonNull
    public final android.widget.TextView tachi;

    /**
     * percent and tachi are both TextViews. Passing them in the wrong order still compiles and
     * binds each to the other's view.
     */
    protected FragmentInputRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView percent
        , android.widget.TextView tachi) {
        // Runs first, before the three final fields are assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.percent = percent;
        this.tachi = tachi;
    }

    @NonNull
    public static FragmentInputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches under root only when attachToRoot is true. The cast relies on
        // R.layout.fragment_input_record mapping to this binding type.
        return (FragmentInputRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_input_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInputRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a detached view whose XML root layout_ attributes are not
        // applied until it joins a container.
        return (FragmentInputRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_input_record, null, false, bindingComponent);
    }
    public static FragmentInputRecordBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInputRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding under R.layout.fragment_input_record. The cast assumes the view
        // came from that layout.
        return (FragmentInputRecordBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_input_record);
    }

}
