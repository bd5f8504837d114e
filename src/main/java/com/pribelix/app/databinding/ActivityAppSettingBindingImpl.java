/*
 * Concrete binding for activity_app_setting. sViewsWithIds assigns the 17 id-bearing views to
 * slots 1 to 17, mapBindings walks the inflated tree into an 18-slot array, and the private
 * constructor casts each slot to its parent field. The layout has no variables or observables, so
 * mDirtyFlags alone tracks state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.pribelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelix.app.R;

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view; each number here must equal the index cast for
        // that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.item_backup, 2);
        sViewsWithIds.put(R.id.simple_input, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.simple_input_switch, 5);
        sViewsWithIds.put(R.id.memo_config, 6);
        sViewsWithIds.put(R.id.memo_config_switch, 7);
        sViewsWithIds.put(R.id.advice_config, 8);
        sViewsWithIds.put(R.id.advice_config_switch, 9);
        sViewsWithIds.put(R.id.item_question, 10);
        sViewsWithIds.put(R.id.item_mail_to, 11);
        sViewsWithIds.put(R.id.mail_address, 12);
        sViewsWithIds.put(R.id.item_follow_me, 13);
        sViewsWithIds.put(R.id.item_change_log, 14);
        sViewsWithIds.put(R.id.item_app_info, 15);
        sViewsWithIds.put(R.id.item_privacy, 16);
        sViewsWithIds.put(R.id.item_app_license, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at 0 plus the 17 ids at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.advice_config maps to 8 and R.id.advice_config_switch to 9, so
        // bindings[8] becomes adviceConfig and bindings[9] its Switch. The 0 means no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.rey.material.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.rey.material.widget.Switch) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.rey.material.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root of this layout is a LinearLayout, so slot 0 is cast to that type. setRootTag
        // then ties the binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It is set under the lock before requestRebind so that a
                // later executeBindings sees it and clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned whatever the
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
