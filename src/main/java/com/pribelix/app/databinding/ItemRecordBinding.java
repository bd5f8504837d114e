/*
 * Declares the binding type for item_record around a single RecordModel variable held in mRecord.
 * Subclasses implement setRecord to store the value and schedule a rebind. getRecord returns
 * whatever was last stored, or null before any set. The static inflate and bind overloads obtain a
 * concrete instance through ViewDataBinding using the item_record layout id.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelix.app.model.RecordModel;

/**
 * Base type for item_record. It has no view with an id; its two texts are bound from the record
 * variable.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
    /**
     * Written by setRecord in the subclass and read there when bindings run; it may be null.
     */
    @Nullable
    protected RecordModel mRecord;


    /**
     * No views are passed in because the layout has no id-bearing views; subclasses keep their own
     * references.
     */
    protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setRecord(@Nullable RecordModel record);

    @Nullable
    public RecordModel getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.item_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, inflation is detached and the root view receives no container layout
        // parameters.
        return (ItemRecordBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.item_record, null, false, bindingComponent);
    }
    public static ItemRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRecordBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.item_record);
    }

}
