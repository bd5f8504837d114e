/*
 * Binds the memo list fragment layout's views to typed fields. A static table gives each view id a
 * slot, mapBindings fills a 21-element array from the inflated root, and the private constructor
 * hands slots 1 to 20 to FragmentMemoListBinding while keeping slot 0 as the root LinearLayout.
 * The layout declares no variables, so rebinding only toggles a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.pribelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelix.app.R;

public class FragmentMemoListBindingImpl extends FragmentMemoListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array. Slot 0 is reserved for the
        // root, so these run from 1 to 20 and must stay below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.expand_linear, 2);
        sViewsWithIds.put(R.id.tachi_date, 3);
        sViewsWithIds.put(R.id.tachi_date_text_from, 4);
        sViewsWithIds.put(R.id.tachi_date_text_to, 5);
        sViewsWithIds.put(R.id.data_filter, 6);
        sViewsWithIds.put(R.id.filter_empty_group, 7);
        sViewsWithIds.put(R.id.enable_rdb, 8);
        sViewsWithIds.put(R.id.disable_rdb, 9);
        sViewsWithIds.put(R.id.empty_filter, 10);
        sViewsWithIds.put(R.id.filter_empty_memo_group, 11);
        sViewsWithIds.put(R.id.empty_memo_enable_rdb, 12);
        sViewsWithIds.put(R.id.empty_memo_disable_rdb, 13);
        sViewsWithIds.put(R.id.data_tachi, 14);
        sViewsWithIds.put(R.id.order_by_group, 15);
        sViewsWithIds.put(R.id.desc_rdb, 16);
        sViewsWithIds.put(R.id.asc_rdb, 17);
        sViewsWithIds.put(R.id.expand_action_button, 18);
        sViewsWithIds.put(R.id.ic_up, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMemoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus the 20 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first RadioButton is bindings[17], which the table filled from R.id.asc_rdb. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it replaces the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
