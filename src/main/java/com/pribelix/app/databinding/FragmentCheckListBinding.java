/*
 * Holds typed references to the thirteen views that carry an id in the fragment_check_list layout,
 * and offers static factories that either inflate that layout or attach to a view tree that
 * already exists. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_check_list, and each bind overload ends in the inherited bind with the same
 * layout id. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once by the protected
 * constructor, so a subclass must pass every view in the constructor's parameter order.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_check_list: one field for each view with an id, in name order.
 */
public abstract class FragmentCheckListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addDateTextFrom;
    @NonNull
    public final android.widget.TextView addDateTextTo;
    @NonNull
    public final android.widget.RadioButton ascRdb;
    @NonNull
    public final android.widget.RadioButton descRdb;
    @NonNull
    public final android.widget.RelativeLayout expandActionButton;
    /**
     * Typed as the expandablelayout library's ExpandableRelativeLayout rather than a plain
     * RelativeLayout, so that library's own methods can be called without a cast.
     */
    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandLinear;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.RadioGroup filterDoneGroup;
    @NonNull
    public final android.widget.RadioButton hideDoneData;
    @NonNull
    public final android.widget.ImageView icUp;
    /**
     * Typed as ObservableRecyclerView, a RecyclerView subclass from the observablescrollview
     * library, so its scroll-observing API can be used without a cast.
     */
    @NonNull
    public final com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView listView;
    @NonNull
    public final android.widget.RadioGroup orderByGroup;
    @NonNull
    public final android.widget.RadioButton showDoneData;

    /**
     * Several parameters share a type: two TextViews, four RadioButtons and two RadioGroups.
     * Swapping two of them still compiles and silently binds the wrong view, so callers must
     * follow this exact order. _localFieldCount is passed straight on to ViewDataBinding.
     */
    protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addDateTextFrom
        , android.widget.TextView addDateTextTo
        , android.widget.RadioButton ascRdb
        , android.widget.RadioButton descRdb
        , android.widget.RelativeLayout expandActionButton
        , com.github.aakira.expandablelayout.ExpandableRelativeLayout expandLinear
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.RadioGroup filterDoneGroup
        , android.widget.RadioButton hideDoneData
        , android.widget.ImageView icUp
        , com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView listView
        , android.widget.RadioGroup orderByGroup
        , android.widget.RadioButton showDoneData) {
        // The superclass call has to come first. Each assignment below then runs exactly once,
        // because every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.addDateTextFrom = addDateTextFrom;
        this.addDateTextTo = addDateTextTo;
        this.ascRdb = ascRdb;
        this.descRdb = descRdb;
        this.expandActionButton = expandActionButton;
        this.expandLinear = expandLinear;
        this.fab = fab;
        this.filterDoneGroup = filterDoneGroup;
        this.hideDoneData = hideDoneData;
        this.icUp = icUp;
        this.listView = listView;
        this.orderByGroup = orderByGroup;
        this.showDoneData = showDoneData;
    }

    @NonNull
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which is null unless
        // one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and attaches it only when attachToRoot is true. The cast
        // holds only because this layout id maps to a binding of this type.
        return (FragmentCheckListBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_check_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view is attached to nothing. With no parent,
        // the layout_ attributes on the XML root are not turned into layout params until a caller
        // adds the view to a container.
        return (FragmentCheckListBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_check_list, null, false, bindingComponent);
    }
    public static FragmentCheckListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, and uses the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this view under R.layout.fragment_check_list. The cast assumes
        // the view really came from that layout.
        return (FragmentCheckListBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_check_list);
    }

}
