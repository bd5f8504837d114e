/*
 * Concrete binding for fragment_check_list that finds its views once at construction and has no
 * variables or expressions to evaluate afterwards. The static sViewsWithIds table gives each view
 * id a slot number. mapBindings walks the root and fills a 14-slot array, with the root layout in
 * slot 0 and slots 1 to 13 taken from the table. The private constructor then casts each slot into
 * the matching superclass field. mDirtyFlags is the only rebinding state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's own lock.
 */
package com.pribelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelix.app.R;

public class FragmentCheckListBindingImpl extends FragmentCheckListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads. For example,
        // R.id.asc_rdb goes to slot 9, which the constructor casts to RadioButton for ascRdb.
        // Changing one side without the other binds the wrong view, or throws ClassCastException
        // when the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_linear, 1);
        sViewsWithIds.put(R.id.add_date_text_from, 2);
        sViewsWithIds.put(R.id.add_date_text_to, 3);
        sViewsWithIds.put(R.id.filter_done_group, 4);
        sViewsWithIds.put(R.id.hide_done_data, 5);
        sViewsWithIds.put(R.id.show_done_data, 6);
        sViewsWithIds.put(R.id.order_by_group, 7);
        sViewsWithIds.put(R.id.desc_rdb, 8);
        sViewsWithIds.put(R.id.asc_rdb, 9);
        sViewsWithIds.put(R.id.expand_action_button, 10);
        sViewsWithIds.put(R.id.ic_up, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.fab, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is one slot for the root plus the 13 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed. The slot, not the argument
        // position, decides which view lands where: ascRdb comes from bindings[9] and descRdb from
        // bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, which is
        // where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a first pass, even though executeBindings here only clears
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this binding uses. It overwrites the value rather
                // than ORing into it.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
