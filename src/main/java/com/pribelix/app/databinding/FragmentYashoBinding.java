/*
 * Holds typed references to the five views that carry an id in the fragment_yasho layout: a
 * RelativeLayout and four TextViews. It offers static factories that inflate the layout or attach
 * to an existing view. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_yasho, and each bind overload reaches the inherited bind with that id,
 * defaulting the component to DataBindingUtil.getDefaultComponent(). The final fields are assigned
 * once by the protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_yasho: one field for each view with an id, in name order.
 */
public abstract class FragmentYashoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout adView;
    @NonNull
    public final android.widget.TextView first;
    @NonNull
    public final android.widget.TextView fourth;
    @NonNull
    public final android.widget.TextView second;
    @NonNull
    public final android.widget.TextView third;

    /**
     * The four TextViews come in name order first, fourth, second, third, so the fourth one is the
     * second TextView argument. Passing them in numeric order still compiles but puts the fourth
     * view into the field named second.
     */
    protected FragmentYashoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout adView
        , android.widget.TextView first
        , android.widget.TextView fourth
        , android.widget.TextView second
        , android.widget.TextView third) {
        // Must run before the five final fields are assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @NonNull
    public static FragmentYashoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYashoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches under root only when attachToRoot is true. The cast relies on
        // R.layout.fragment_yasho mapping to this binding type.
        return (FragmentYashoBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_yasho, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYashoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYashoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view. Its XML root layout_ attributes are not
        // applied until it is added to a container.
        return (FragmentYashoBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_yasho, null, false, bindingComponent);
    }
    public static FragmentYashoBinding bind(@NonNull View view) {
        // For a view tree already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYashoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding under R.layout.fragment_yasho. The cast assumes the view came from
        // that layout.
        return (FragmentYashoBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_yasho);
    }

}
