/*
 * Concrete binding for input_record_item. Its constructor maps the layout's views into a
 * twelve-slot array, passes them to the base type in field order, tags the root with this binding
 * and marks itself dirty. The layout has no variables and no observable fields, so setVariable
 * stores nothing and onFieldChange never reports a change. executeBindings only clears the dirty
 * flag.
 */
package com.pribelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelix.app.R;

public class InputRecordItemBindingImpl extends InputRecordItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 11 in the array from mapBindings; slot 0 holds the root
        // FrameLayout.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.input_record_no, 2);
        sViewsWithIds.put(R.id.firest, 3);
        sViewsWithIds.put(R.id.second, 4);
        sViewsWithIds.put(R.id.third, 5);
        sViewsWithIds.put(R.id.fourth, 6);
        sViewsWithIds.put(R.id.expand_memo, 7);
        sViewsWithIds.put(R.id.mato, 8);
        sViewsWithIds.put(R.id.mato_icon, 9);
        sViewsWithIds.put(R.id.memo, 10);
        sViewsWithIds.put(R.id.memo_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InputRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InputRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the base constructor's field order. For example, slot 7
        // becomes expandMemo and slot 3 becomes firest.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: localFieldCount 0 was passed to the base, so no observable is watched.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
