/*
 * A ViewPager of a fixed number of month pages. setup() places firstMonth on the 1st of the month
 * years*12 before the selected day, and each page position is firstMonth plus that many months.
 * The inner adapter creates and destroys MonthView pages, giving each maxDay and the current
 * day-click listener. setup() installs both the page-change listener and the adapter, and calling
 * it again adds another page-change listener.
 */
package com.pribelix.app.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

/**
 * Pages through the months from the given number of years before the selected day's month to as
 * many years after it, starting on the selected month.
 */
public class MonthViewPager extends ViewPager {

    private OnDayClickListener onDayClickListener;
    private OnMonthChangeListener onMonthChangeListener;
    private Calendar firstMonth;
    private Calendar maxDay;

    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Calendar selectedDay, int years) {
        // Example: years = 2 gives center 24, so there are 49 pages, firstMonth is 24 months
        // before the selected month, and the selected month sits at position 24.
        int center = years * 12;
        firstMonth = (Calendar) selectedDay.clone();
        firstMonth.set(Calendar.DATE, 1);
        firstMonth.add(Calendar.MONTH, -center);
        // maxDay is the last day of the final page's month (with years 2, the month 24 after the
        // selected one). It keeps the selected day's time of day, since only DATE is changed.
        maxDay = getMonth(center * 2);
        maxDay.set(Calendar.DATE, maxDay.getActualMaximum(Calendar.DATE));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onMonthChangeListener != null) {
                    // getMonth returns a fresh clone, so the listener can change it without moving
                    // firstMonth.
                    onMonthChangeListener.onChange(getMonth(position));
                }
            }
        });
        setAdapter(new MonthPagerAdapter(center * 2 + 1, selectedDay));
        // false jumps to the centre page without a scroll animation.
        setCurrentItem(center, false);
    }

    /** The first day of the month shown at position. */
    private Calendar getMonth(int position) {
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
        // Pages that are already attached get the new listener here; pages made later read the
        // field in instantiateItem.
        for (int i = 0; i < getChildCount(); i++) {
            ((MonthView) getChildAt(i)).setOnDayClickListener(onDayClickListener);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    private class MonthPagerAdapter extends PagerAdapter {
        private final int count;
        private final Calendar selectedDay;

        MonthPagerAdapter(int count, Calendar selectedDay) {
            this.count = count;
            this.selectedDay = selectedDay;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = new MonthView(container.getContext());
            Calendar month = getMonth(position);
            // The selected day's own month keeps that day.
            boolean selected = month.get(Calendar.YEAR) == selectedDay.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == selectedDay.get(Calendar.MONTH);
            // Other months are set up from their 1st day instead.
            view.setup(selected ? selectedDay : month, maxDay);
            view.setOnDayClickListener(onDayClickListener);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            MonthView view = (MonthView) object;
            // Each destroyed page is told to unsubscribe before it leaves the container.
            view.unsubscribe();
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys, since instantiateItem returns the view it added.
            return view == object;
        }
    }
}
