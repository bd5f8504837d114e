/*
 * Concrete binding for fragment_simple_input_record that maps thirteen view ids plus the root into
 * a 14-slot array once, at construction. All fourteen views, the root RelativeLayout from slot 0
 * included, are passed to the superclass constructor, so this class keeps no view fields of its
 * own. No expressions are evaluated. mDirtyFlags is the only rebinding state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.pribelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelix.app.R;

public class FragmentSimpleInputRecordBindingImpl extends FragmentSimpleInputRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is handed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor casts. For example, R.id.spacer is
        // slot 8 and is cast to plain View, the only slot not cast to a layout, TextView or
        // RecyclerView type. A mismatch binds the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.kekka, 1);
        sViewsWithIds.put(R.id.pref_date, 2);
        sViewsWithIds.put(R.id.no_data, 3);
        sViewsWithIds.put(R.id.tachi_result, 4);
        sViewsWithIds.put(R.id.percent, 5);
        sViewsWithIds.put(R.id.next_date, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.action_share, 10);
        sViewsWithIds.put(R.id.action_calender, 11);
        sViewsWithIds.put(R.id.action_add, 12);
        sViewsWithIds.put(R.id.ad_view, 13);
    }

    public FragmentSimpleInputRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root in slot 0 plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleInputRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the ids, not slot order. They start with
        // action_add from slot 12 and end with tachi_result from slot 4. The root from slot 0 goes
        // in twelfth, between recycler_view and spacer. Many arguments are RelativeLayouts, so a
        // swap among them compiles and misbinds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Records this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag bit instead of ORing it in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view receives a value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
