/*
 * Holds typed references to the seven views that carry an id in the fragment_fortune layout, and
 * supplies static factories that inflate the layout or attach to an existing view. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_fortune, and each bind
 * overload reaches the inherited bind with that same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() fills in. Every field is final and assigned once by the
 * protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_fortune: one field for each view with an id, in name order.
 */
public abstract class FragmentFortuneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout adView;
    @NonNull
    public final android.widget.ImageView animImage;
    @NonNull
    public final android.widget.Button buttonFortell;
    @NonNull
    public final android.widget.ImageView imageViewMato;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView seeMore;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * Two ImageViews and three TextViews share types. Swapping animImage with imageViewMato, or
     * any two of message, seeMore and userName, still compiles but binds each to the other's view,
     * so callers must keep this order.
     */
    protected FragmentFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout adView
        , android.widget.ImageView animImage
        , android.widget.Button buttonFortell
        , android.widget.ImageView imageViewMato
        , android.widget.TextView message
        , android.widget.TextView seeMore
        , android.widget.TextView userName) {
        // Must run before the final fields are assigned. Each field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.animImage = animImage;
        this.buttonFortell = buttonFortell;
        this.imageViewMato = imageViewMato;
        this.message = message;
        this.seeMore = seeMore;
        this.userName = userName;
    }

    @NonNull
    public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_fortune under root, attaching it only when attachToRoot is
        // true. The cast relies on that layout id mapping to this binding type.
        return (FragmentFortuneBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_fortune, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view detached. The XML root's layout_ attributes are
        // not applied until the view is added to a container.
        return (FragmentFortuneBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_fortune, null, false, bindingComponent);
    }
    public static FragmentFortuneBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFortuneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for view under R.layout.fragment_fortune. The cast assumes the view
        // came from that layout.
        return (FragmentFortuneBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_fortune);
    }

}
