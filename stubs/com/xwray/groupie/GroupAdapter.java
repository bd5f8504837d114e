// Stand-in for groupie (com.xwray.groupie, not served by the registry): a RecyclerView adapter over
// the items of its groups; the view type of a row is its item's layout.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    /** The adapter's groups, in one section that finds the item of a position. */
    private final Section root = new Section();

    public GroupAdapter() {
        root.setGroupDataObserver(this);
    }

    public void add(Group group) {
        root.add(group);
    }

    @Override
    public void onChanged(Group group) {
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        return root.getItem(position);
    }

    @Override
    public int getItemCount() {
        return root.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layoutId) {
                return (VH) item.createViewHolder(view);
            }
        }
        return (VH) new GroupieViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        getItem(position).bind(holder, position);
    }
}
