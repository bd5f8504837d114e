package com.pribelix.app.ui.adapter.binder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies header ids, header views and header binding for list positions. Rows that return the
 * same id share one header.
 */
public abstract class StickyHeaderBinder<VH extends RecyclerView.ViewHolder> {

  /**
   * return header id by the position
   *
   * @param position data position
   * @return header id
   */
  public abstract long getHeaderId(int position);

  /**
   * create header ViewHolder
   *
   * @param parent itemView's parent
   * @return header ViewHolder
   */
  public abstract VH onCreateHeaderViewHolder(ViewGroup parent);

  /**
   * bind data to the header view
   *
   * @param holder   header ViewHolder
   * @param position header position
   */
  public abstract void onBindHeaderViewHolder(VH holder, int position);

}
