/*
 * Wraps another FragmentPagerAdapter and repeats its pages when it has one to three of them.
 * setAdapter must be called before any count or item is asked for, since both read the wrapped
 * adapter.
 */
package com.pribelix.app.infinitpager;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 画像が1〜3枚の場合はページ数を増やして返すアダプターです。
 */
public class MinFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentPagerAdapter adapter;

    public MinFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {

        int size = adapter.getCount();

        if (size == 1) {
            // One image becomes four pages.
            return size * 4;

        } else if (size == 2 || size == 3) {
            // Two become four and three become six, while zero and four or more pass through
            // unchanged.
            return size * 2;
        }

        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public Fragment getItem(int position) {

        int size = adapter.getCount();

        if (size == 1) {
            // Every repeated page maps to the single source fragment.
            return adapter.getItem(0);

        } else if (size == 2 || size == 3) {
            // For size 3, position 4 maps to source item 1.
            return adapter.getItem(position % size);
        }
        return adapter.getItem(position);
    }
}
