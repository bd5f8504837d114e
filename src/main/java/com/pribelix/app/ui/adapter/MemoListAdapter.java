/*
 * Shows a list of ScoreDetailModel through a sticky-header adapter that has one header binder and
 * one data binder, both built from the same list. Every position maps to MEMO_ITEM, and the base
 * adapter's ordinal view types map back through ViewTypes.values().
 */
package com.pribelix.app.ui.adapter;

import com.pribelix.app.database.model.ScoreDetailModel;
import com.pribelix.app.ui.adapter.binder.MemoBinder;
import com.pribelix.app.ui.adapter.binder.MemoHeaderBinder;

import java.util.List;

public class MemoListAdapter extends EnumMapWithStickyHeaderBindAdapter<MemoListAdapter.ViewTypes> {

    @Override
    public ViewTypes getEnumFromPosition(int position) {
        return ViewTypes.MEMO_ITEM;
    }

    @Override
    public ViewTypes getEnumFromOrdinal(int viewTypeOrdinal) {
        // Reverses the ordinal used as the view type; with one constant, only 0 is valid.
        return ViewTypes.values()[viewTypeOrdinal];
    }

    public enum ViewTypes {
        MEMO_ITEM
    }

    public MemoListAdapter(List<ScoreDetailModel> data) {

        // Header binder
        putStickyHeaderBinder(new MemoHeaderBinder(data));

        // Data binder
        putBinder(ViewTypes.MEMO_ITEM, new MemoBinder(this, data));

    }

    public void replaceAll(List<ScoreDetailModel> data) {
        // The item count is read before the binders are swapped and read again after, so a change
        // in list size is announced correctly.
        notifyItemRangeRemoved(0, this.getItemCount());
        ((MemoHeaderBinder) getStickyHeaderBinder()).replaceAll(data);
        ((MemoBinder) getDataBinder(ViewTypes.MEMO_ITEM)).replaceAll(data);
        notifyItemRangeInserted(0, this.getItemCount());
    }

    public void setOnItemClickListener(MemoBinder.OnItemClickListener onItemClickListener) {
        ((MemoBinder) getDataBinder(ViewTypes.MEMO_ITEM)).setOnItemClickListener(onItemClickListener);
    }

    /**
     * Delegates to the data binder, which owns the item rows.
     */
    public void replaceItem(ScoreDetailModel memo, int position) {
        ((MemoBinder) getDataBinder(ViewTypes.MEMO_ITEM)).replaceItem(memo, position);
    }

}
