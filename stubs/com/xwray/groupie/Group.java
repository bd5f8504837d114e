// Stand-in for groupie (com.xwray.groupie, not served by the registry): what GroupAdapter, Section
// and BindableItem share, written from the app's callers.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void setGroupDataObserver(GroupDataObserver observer);
}
