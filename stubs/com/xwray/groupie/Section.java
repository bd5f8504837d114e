// Stand-in for groupie (com.xwray.groupie, not served by the registry): an ordered list of groups
// whose items the adapter shows one after another.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps a flat position to an item by subtracting each child's item count in turn. An add or an
 * update reports only that the whole section changed, unlike groupie, which reports item ranges
 * and diffs on update.
 */
public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private GroupDataObserver observer;

    public void add(Group group) {
        children.add(group);
        group.setGroupDataObserver(this);
        onChanged(this);
    }

    /** Replaces every child with the given groups. */
    public void update(Collection<? extends Group> groups) {
        children.clear();
        for (Group group : groups) {
            children.add(group);
            group.setGroupDataObserver(this);
        }
        onChanged(this);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        for (Group child : children) {
            int size = child.getItemCount();
            if (position < size) {
                return child.getItem(position);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Group group) {
        if (observer != null) {
            observer.onChanged(this);
        }
    }
}
