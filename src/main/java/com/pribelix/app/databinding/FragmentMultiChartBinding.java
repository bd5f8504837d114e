/*
 * Declares non-null references to the views of the multi-chart fragment layout: a header with from
 * and to date texts, an ad container, a bar chart and a line chart. It also gives static factories
 * that inflate that layout or attach to an already inflated view. Each overload without a binding
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated sibling. That sibling
 * does the work through ViewDataBinding with R.layout.fragment_multi_chart and casts the result to
 * this type.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentMultiChartBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final TextView tachiDateTextFrom;
    @NonNull
    public final TextView tachiDateTextTo;
    /**
     * Stores the views exactly as the caller passes them. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected FragmentMultiChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adView, BarChart barChart, LinearLayout header, LineChart lineChart
        , TextView tachiDateTextFrom, TextView tachiDateTextTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.barChart = barChart;
        this.header = header;
        this.lineChart = lineChart;
        this.tachiDateTextFrom = tachiDateTextFrom;
        this.tachiDateTextTo = tachiDateTextTo;
    }
    @NonNull
    public static FragmentMultiChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root only lends layout
        // parameters and may be null.
        return (FragmentMultiChartBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_multi_chart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMultiChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultiChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a container.
        return (FragmentMultiChartBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_multi_chart, null, false, bindingComponent);
    }
    public static FragmentMultiChartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMultiChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. The cast assumes the binding found for
        // it has this type.
        return (FragmentMultiChartBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_multi_chart);
    }

}
