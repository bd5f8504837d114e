/*
 * Declares non-null references to the simple input record fragment layout's views, with static
 * factories to inflate fragment_simple_input_record or bind an existing view of it. The views are
 * action areas, date navigation areas, result and percent texts, a list, a no-data text, a footer,
 * a spacer and an ad container. Each overload without a binding component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, which calls ViewDataBinding and
 * casts the result. The constructor stores fourteen views in parameter order.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSimpleInputRecordBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionAdd;
    @NonNull
    public final RelativeLayout actionCalender;
    @NonNull
    public final RelativeLayout actionShare;
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RelativeLayout kekka;
    @NonNull
    public final RelativeLayout nextDate;
    @NonNull
    public final TextView noData;
    @NonNull
    public final TextView percent;
    @NonNull
    public final RelativeLayout prefDate;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout root;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView tachiResult;
    /**
     * The root parameter fills the root field. It is a RelativeLayout and a different parameter
     * from _root, which goes to ViewDataBinding.
     */
    protected FragmentSimpleInputRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout actionAdd, RelativeLayout actionCalender, RelativeLayout actionShare
        , RelativeLayout adView, LinearLayout footer, RelativeLayout kekka, RelativeLayout nextDate
        , TextView noData, TextView percent, RelativeLayout prefDate, RecyclerView recyclerView
        , RelativeLayout root, View spacer, TextView tachiResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAdd = actionAdd;
        this.actionCalender = actionCalender;
        this.actionShare = actionShare;
        this.adView = adView;
        this.footer = footer;
        this.kekka = kekka;
        this.nextDate = nextDate;
        this.noData = noData;
        this.percent = percent;
        this.prefDate = prefDate;
        this.recyclerView = recyclerView;
        this.root = root;
        this.spacer = spacer;
        this.tachiResult = tachiResult;
    }
    @NonNull
    public static FragmentSimpleInputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The ViewGroup named root here is the inflation parent, not the root field.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSimpleInputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to the parent. false only borrows its layout parameters.
        return (FragmentSimpleInputRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_simple_input_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSimpleInputRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSimpleInputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned unattached.
        return (FragmentSimpleInputRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_simple_input_record, null, false, bindingComponent);
    }
    public static FragmentSimpleInputRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSimpleInputRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_simple_input_record, since the result is cast to
        // this type.
        return (FragmentSimpleInputRecordBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_simple_input_record);
    }

}
