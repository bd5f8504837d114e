/*
 * Holds the record fragment layout's RecyclerView as a non-null field and offers static factories
 * that inflate fragment_record or bind an existing view of it. Overloads without a binding
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which go through ViewDataBinding and cast the result.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recordList;
    /**
     * recordList is the only view this layout exposes. _localFieldCount is handed to
     * ViewDataBinding for observable tracking.
     */
    protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root. false uses root only for layout parameters.
        return (FragmentRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached.
        return (FragmentRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.fragment_record, null, false, bindingComponent);
    }
    public static FragmentRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view inflated from fragment_record, since the result is cast to this
        // type.
        return (FragmentRecordBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.fragment_record);
    }

}
