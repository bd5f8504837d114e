/*
 * Shows a RecordModel in the item_record layout. setRecord, or setVariable with the record id,
 * stores the record and sets a dirty bit. requestRebind then has executeBindings run, which writes
 * the record's label and value into the TextViews in slots 1 and 2. All three views are kept as
 * private fields, and sViewsWithIds stays empty because none of them has an id.
 */
package com.pribelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelix.app.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
    public void setRecord(@Nullable com.pribelix.app.model.RecordModel record) {
        this.mRecord = record;
        synchronized(this) {
            // OR-ing keeps any bit already set. A second setRecord before the rebind leaves the
            // same single flag, and executeBindings reads mRecord when it runs, so the latest
            // record is shown.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Shows record.label and record.value; a null record leaves both texts empty.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are written, so a setRecord arriving during the
            // update sets the bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Reads mRecord once, so both texts come from the same record even if setRecord runs in
        // between.
        com.pribelix.app.model.RecordModel record = mRecord;
        this.mboundView1.setText(record == null ? null : record.getLabel());
        this.mboundView2.setText(record == null ? null : record.getValue());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.pribelix.app.BR.record == variableId) {
            // The cast throws ClassCastException if the value is not a RecordModel; null is
            // accepted.
            setRecord((com.pribelix.app.model.RecordModel) variable);
        } else {
            // Any other id is reported as unhandled and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
