// Stand-in for aakira ExpandableLayout (not served by the registry): a listener whose callbacks do
// nothing unless overridden.
package com.github.aakira.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter {
    public void onOpened() {
    }

    public void onClosed() {
    }
}
