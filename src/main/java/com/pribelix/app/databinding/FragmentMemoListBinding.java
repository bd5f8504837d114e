/*
 * Holds typed references to the twenty views that carry an id in the fragment_memo_list layout. It
 * offers static factories that inflate the layout or attach to a view already inflated. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_memo_list, and
 * each bind overload reaches the inherited bind with that same id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Every field is final and assigned exactly once by the
 * protected constructor, so a subclass must pass all twenty views in the constructor's order.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_memo_list: one field for each view with an id, in name order.
 */
public abstract class FragmentMemoListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton ascRdb;
    @NonNull
    public final android.widget.TextView dataFilter;
    @NonNull
    public final android.widget.TextView dataTachi;
    @NonNull
    public final android.widget.RadioButton descRdb;
    @NonNull
    public final android.widget.RadioButton disableRdb;
    @NonNull
    public final android.widget.TextView emptyFilter;
    @NonNull
    public final android.widget.RadioButton emptyMemoDisableRdb;
    @NonNull
    public final android.widget.RadioButton emptyMemoEnableRdb;
    @NonNull
    public final android.widget.RadioButton enableRdb;
    @NonNull
    public final android.widget.RelativeLayout expandActionButton;
    /**
     * Typed as the expandablelayout library's ExpandableRelativeLayout, so that library's methods
     * are reachable without casting from RelativeLayout.
     */
    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandLinear;
    @NonNull
    public final android.widget.RadioGroup filterEmptyGroup;
    @NonNull
    public final android.widget.RadioGroup filterEmptyMemoGroup;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.ImageView icUp;
    @NonNull
    public final android.widget.RadioGroup orderByGroup;
    /**
     * An ObservableRecyclerView from the observablescrollview library, a RecyclerView subclass, so
     * its scroll-observing API needs no cast.
     */
    @NonNull
    public final com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout tachiDate;
    @NonNull
    public final android.widget.TextView tachiDateTextFrom;
    @NonNull
    public final android.widget.TextView tachiDateTextTo;

    /**
     * The parameters share types heavily: six RadioButtons, five TextViews, three RadioGroups and
     * two LinearLayouts. A swap within any of these groups compiles and silently binds the wrong
     * view. The order is alphabetical by field name, so disableRdb precedes emptyFilter and
     * enableRdb follows emptyMemoEnableRdb, not its disable counterpart.
     */
    protected FragmentMemoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton ascRdb
        , android.widget.TextView dataFilter
        , android.widget.TextView dataTachi
        , android.widget.RadioButton descRdb
        , android.widget.RadioButton disableRdb
        , android.widget.TextView emptyFilter
        , android.widget.RadioButton emptyMemoDisableRdb
        , android.widget.RadioButton emptyMemoEnableRdb
        , android.widget.RadioButton enableRdb
        , android.widget.RelativeLayout expandActionButton
        , com.github.aakira.expandablelayout.ExpandableRelativeLayout expandLinear
        , android.widget.RadioGroup filterEmptyGroup
        , android.widget.RadioGroup filterEmptyMemoGroup
        , android.widget.LinearLayout header
        , android.widget.ImageView icUp
        , android.widget.RadioGroup orderByGroup
        , com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView recyclerView
        , android.widget.LinearLayout tachiDate
        , android.widget.TextView tachiDateTextFrom
        , android.widget.TextView tachiDateTextTo) {
        // Must come first. Each of the twenty final assignments below then runs once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ascRdb = ascRdb;
        this.dataFilter = dataFilter;
        this.dataTachi = dataTachi;
        this.descRdb = descRdb;
        this.disableRdb = disableRdb;
        this.emptyFilter = emptyFilter;
        this.emptyMemoDisableRdb = emptyMemoDisableRdb;
        this.emptyMemoEnableRdb = emptyMemoEnableRdb;
        this.enableRdb = enableRdb;
        this.expandActionButton = expandActionButton;
        this.expandLinear = expandLinear;
        this.filterEmptyGroup = filterEmptyGroup;
        this.filterEmptyMemoGroup = filterEmptyMemoGroup;
        this.header = header;
        this.icUp = icUp;
        this.orderByGroup = orderByGroup;
        this.recyclerView = recyclerView;
        this.tachiDate = tachiDate;
        this.tachiDateTextFrom = tachiDateTextFrom;
        this.tachiDateTextTo = tachiDateTextTo;
    }

    @NonNull
    public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_memo_list under root, attaching only when attachToRoot is
        // true. The cast relies on that layout id mapping to a subclass of this type.
        return (FragmentMemoListBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_memo_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view detached. The XML root's layout_ attributes are
        // not turned into layout params until the view is added to a container.
        return (FragmentMemoListBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_memo_list, null, false, bindingComponent);
    }
    public static FragmentMemoListBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for view under R.layout.fragment_memo_list. The cast assumes the
        // view was built from that layout.
        return (FragmentMemoListBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_memo_list);
    }

}
