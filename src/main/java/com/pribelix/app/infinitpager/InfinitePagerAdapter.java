/*
 * Makes a PagerAdapter look endless to ViewPager by reporting a huge page count and reducing each
 * position before handing it on. Only the calls that carry a position (instantiateItem,
 * destroyItem and setPrimaryItem) are changed. Update brackets, view matching and saved state go
 * straight through, so the wrapped adapter keeps its own state.
 */
package com.pribelix.app.infinitpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps an adapter so that the pager can scroll without end: every virtual position maps to
 * position % realCount of the wrapped adapter.
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        // An empty adapter reports 0; any other reports Integer.MAX_VALUE, so 3 real pages appear
        // as 2147483647 virtual ones.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 real pages, virtual position 7 instantiates real page 1 (7 % 3); with a
        // real count of 0 the modulo would throw ArithmeticException.
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object that instantiateItem returned comes back here with its position reduced the
        // same way.
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, position % getRealCount(), object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
