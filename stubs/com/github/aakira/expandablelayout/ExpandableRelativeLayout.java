// Stand-in for aakira ExpandableLayout (not served by the registry): a RelativeLayout that shows
// (expanded) or hides (collapsed) its children and tells the listener.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private ExpandableLayoutListenerAdapter listener;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return getVisibility() == View.VISIBLE;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        // The view is shown at once and onOpened runs within this call, where the library animates
        // the size and reports afterward.
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onOpened();
        }
    }

    public void collapse() {
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onClosed();
        }
    }
}
