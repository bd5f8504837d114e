/*
 * Makes a ViewPager behave as endless by starting at a large page offset when the adapter is an
 * InfinitePagerAdapter. setCurrentItem moves a requested index to that offset plus the index
 * modulo the adapter count. getCurrentItem folds the pager's position back by the real count, so
 * callers work with indexes from 0 to realCount - 1.
 */
package com.pribelix.app.infinitpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Moves to the offset page as soon as the adapter is set, since setCurrentItem(0) adds the
        // offset.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // With realCount 5 the offset is 500; setCurrentItem(7) goes to 500 + 7 % count. With no
        // pages there is nothing to move to.
        if (getAdapter().getCount() == 0) return;
        super.setCurrentItem(getOffsetAmount() + (item % getAdapter().getCount()), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            int realCount = ((InfinitePagerAdapter) getAdapter()).getRealCount();
            // Avoids a modulo by zero when there are no real pages.
            if (realCount == 0) return super.getCurrentItem();
            // Example: with realCount 5 and the pager at 503, callers see 3.
            return super.getCurrentItem() % realCount;
        }
        return super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    private int getOffsetAmount() {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) getAdapter();
            // Other adapters get offset 0, so positions pass through apart from the modulo.
            return infAdapter.getRealCount() * 100;
        } else {
            return 0;
        }
    }
}
