// Stand-in for recyclerview-multiple-viewtypes-adapter (not served by the registry): the adapter
// hands each view type to its binder, with the row's position inside that binder.
package com.yqritc.recyclerviewmultipleviewtypesadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes each holder through the binder for its view type and binds it at its position inside that
 * binder; subclasses map positions and send range notices.
 */
public abstract class DataBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDataBinder(viewType).newViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int binderPosition = getBinderPosition(position);
        getDataBinder(viewHolder.getItemViewType()).bindViewHolder(viewHolder, binderPosition);
    }

    @Override
    public abstract int getItemCount();

    @Override
    public abstract int getItemViewType(int position);

    public abstract <T extends DataBinder> T getDataBinder(int viewType);

    public abstract int getPosition(DataBinder binder, int binderPosition);

    public abstract int getBinderPosition(int position);

    public abstract void notifyBinderItemRangeChanged(DataBinder binder, int positionStart, int itemCount);

    public abstract void notifyBinderItemRangeInserted(DataBinder binder, int positionStart, int itemCount);

    public abstract void notifyBinderItemRangeRemoved(DataBinder binder, int positionStart, int itemCount);
}
