/*
 * Base RecyclerView adapter that mixes several DataBinder row types, one per enum constant, and
 * serves sticky headers through a separate StickyHeaderBinder. Subclasses say which constant each
 * adapter position holds and map an ordinal back to its constant; a position's view type is that
 * constant's ordinal. Positions are converted between adapter-wide and per-binder indexes by
 * scanning positions and counting matches of the same constant. Binders must be registered with
 * putBinder and putStickyHeaderBinder before the adapter is used.
 */
package com.pribelix.app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelix.app.ui.adapter.binder.StickyHeaderBinder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class EnumMapWithStickyHeaderBindAdapter<E extends Enum<E>> extends DataBindAdapter implements StickyRecyclerHeadersAdapter{

    private Map<E, DataBinder> binderMap = new HashMap<>();
    private StickyHeaderBinder stickyHeaderBinder;

    public abstract E getEnumFromPosition(int position);

    public abstract E getEnumFromOrdinal(int ordinal);

    @SuppressWarnings("unchecked")
    public int getItemCount(){
        int count = 0;
        for(DataBinder binder : binderMap.values()){
            count += binder.getItemCount();
        }
        return count;
    }

    public int getItemViewType(int position){
        return getEnumFromPosition(position).ordinal();
    }

    /**
     * The argument is used as an enum ordinal, the value that getItemViewType returns for a
     * position.
     */
    public <T extends DataBinder> T getDataBinder(int position){
        return getDataBinder(getEnumFromOrdinal(position));
    }

    /**
     * Finds the adapter position of the binder's item at binderPosition (0-based). With rows typed
     * A, B, A, A and binderPosition 1 for A's binder, position 0 brings the counter to 0 and
     * position 2 to -1, so it returns 2. If there are too few matches, it returns getItemCount(),
     * one past the last row.
     */
    public int getPosition(DataBinder binder, int binderPosition){
        E e = getEnumFromBinder(binder);
        for(int i = 0, size = getItemCount(); i < size; i++){
            if(e == getEnumFromPosition(i)){
                if(--binderPosition < 0){
                    return i;
                }
            }
        }

        // エラー
        return getItemCount();
    }

    public int getBinderPosition(int position){
        int count = -1;
        E e = getEnumFromPosition(position);
        // Position itself is counted, so the first match makes count 0: with rows A, B, A, A,
        // position 3 gives 2.
        for(int i = 0; i <= position; i++){
            if(e == getEnumFromPosition(i)){
                count++;
            }
        }

        if(count == -1){
            // エラー
            throw new IllegalArgumentException("Invalid Argument");
        } else {
            return count;
        }
    }

    public void notifyBinderItemRangeChanged(DataBinder binder, int positionStart, int positionEnd) {
        // positionEnd is inclusive, and each item is notified on its own at the adapter position
        // that getPosition finds.
        for (int i = positionStart; i <= positionEnd; i++) {
            notifyItemChanged(getPosition(binder, i));
        }
    }

    public void notifyBinderItemRangeInserted(DataBinder binder, int positionStart, int positionEnd) {
        for (int i = positionStart; i <= positionEnd; i++) {
            notifyItemInserted(getPosition(binder, i));
        }
    }

    /**
     * The binder's data no longer holds the items, so the removed range starts where the item
     * that followed them now stands.
     */
    public void notifyBinderItemRangeRemoved(DataBinder binder, int positionStart, int positionEnd) {
        // The count includes both ends: a start of 2 and an end of 4 remove 3 rows.
        notifyItemRangeRemoved(getPosition(binder, positionStart), positionEnd - positionStart + 1);
    }

    /* StickyHeadersRecyclerView用のメソッド。 */
    @Override
    public long getHeaderId(int position) {
        // stickyHeaderBinder is null until putStickyHeaderBinder runs, so calling this earlier
        // throws NullPointerException.
        return stickyHeaderBinder.getHeaderId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return stickyHeaderBinder.onCreateHeaderViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        stickyHeaderBinder.onBindHeaderViewHolder(viewholder, position);
    }

    public E getEnumFromBinder(DataBinder binder){
        for(Map.Entry<E, DataBinder> entry : binderMap.entrySet()){
            // Compares with equals and returns the first match; HashMap order is not defined, so a
            // binder stored under two keys can come back as either key.
            if(entry.getValue().equals(binder)){
                return entry.getKey();
            }
        }
        throw new IllegalArgumentException("Invalid Data Binder");
    }

    public <T extends DataBinder> T getDataBinder(E enumerate){
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the result, and a constant with no binder gives null.
        return (T)binderMap.get(enumerate);
    }

    /**
     * {@link #putStickyHeaderBinder(StickyHeaderBinder)} より前に呼ぶと null を返す
     */
    public <H extends StickyHeaderBinder> H getStickyHeaderBinder(){
        return (H) stickyHeaderBinder;
    }

    public Map<E, DataBinder> getBinderMap(){
        // Returns the live map, so changes made through it alter getItemCount and position lookups
        // straight away.
        return binderMap;
    }

    public void putBinder(E enumerate, DataBinder binder){
        // A second put for the same constant replaces its binder, and no notify is sent.
        binderMap.put(enumerate, binder);
    }

    public void putStickyHeaderBinder(StickyHeaderBinder binder){
        this.stickyHeaderBinder = binder;
    }
}
