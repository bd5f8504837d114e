// Stand-in for groupie (com.xwray.groupie, not served by the registry): one row of a GroupAdapter,
// shown with its layout.
package com.xwray.groupie;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    public abstract int getLayout();

    public abstract VH createViewHolder(android.view.View itemView);

    public abstract void bind(VH viewHolder, int position);

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        return this;
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
    }
}
