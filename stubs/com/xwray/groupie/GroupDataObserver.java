// Stand-in for groupie (com.xwray.groupie, not served by the registry): tells the adapter that a
// group's items changed.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);
}
