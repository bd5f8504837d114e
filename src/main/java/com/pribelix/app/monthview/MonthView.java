/*
 * Inflates a layout holding a seven-column weekday header and a day grid, then labels the header
 * starting from MonthViewInfo.START. setup builds a MonthGridAdapter for the given month and
 * attaches it to the grid. A click listener can be set before or after setup, because it is kept
 * in a field and passed to whichever adapter exists. unsubscribe dereferences the adapter, so it
 * needs a prior setup call.
 */
package com.pribelix.app.monthview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribelix.app.R;

import java.util.Calendar;

/**
 * The MonthView displays a single month in a GridView
 */

public class MonthView extends LinearLayout {

    private Calendar day;
    private MonthGridAdapter adapter;
    private OnDayClickListener onDayClickListener;
    private GridView dayGridView;

    public MonthView(Context context) {
        super(context);
        init();
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_month, this);
        dayGridView = view.findViewById(R.id.day_grid_view);

        // Init header items
        TextView[] views = {
                view.findViewById(R.id.first_day),
                view.findViewById(R.id.second_day),
                view.findViewById(R.id.third_day),
                view.findViewById(R.id.fourth_day),
                view.findViewById(R.id.fifth_day),
                view.findViewById(R.id.sixth_day),
                view.findViewById(R.id.seventh_day)
        };
        // Columns get consecutive Calendar day values starting at START, so with MONDAY (2) the
        // seven headers receive 2 through 8.
        int dayValue = MonthViewInfo.START;
        for (TextView textView : views) {
            initHeaderItem(textView, dayValue++);
        }
    }

    private void initHeaderItem(TextView textView, int dayValue) {
        // Calendar day constants run from SUNDAY (1) to SATURDAY (7), so the value 8 from the last
        // Monday-start column wraps to 8 % 7 = 1 and becomes Sunday.
        if (dayValue > 7) {
            dayValue = dayValue % 7;
        }
        Context context = getContext();
        switch (dayValue) {
            case Calendar.SUNDAY:
                textView.setText(context.getString(R.string.sunday));
                // Only Sunday and Saturday change colour; the other labels keep the text colour
                // set by the layout.
                textView.setTextColor(Color.RED);
                break;
            case Calendar.MONDAY:
                textView.setText(context.getString(R.string.monday));
                break;
            case Calendar.TUESDAY:
                textView.setText(context.getString(R.string.tuesday));
                break;
            case Calendar.WEDNESDAY:
                textView.setText(context.getString(R.string.wednesday));
                break;
            case Calendar.THURSDAY:
                textView.setText(context.getString(R.string.thursday));
                break;
            case Calendar.FRIDAY:
                textView.setText(context.getString(R.string.friday));
                break;
            case Calendar.SATURDAY:
                textView.setText(context.getString(R.string.saturday));
                textView.setTextColor(Color.BLUE);
                break;
        }
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
        if (adapter != null) {
            adapter.setOnDayClickListener(onDayClickListener);
        }
    }

    public void setup(Calendar selectedDay, Calendar maxDay) {
        // Cloning keeps later changes to the caller's Calendar from shifting this view's month;
        // getDay hands back this clone.
        this.day = (Calendar) selectedDay.clone();
        // Each call builds a fresh adapter and replaces the grid's adapter, so calling setup again
        // redraws the view for the new month.
        adapter = new MonthGridAdapter(getContext(), day, maxDay);
        dayGridView.setAdapter(adapter);
        // Passes on a listener that was registered before setup, which the adapter would otherwise
        // never receive.
        if (onDayClickListener != null) {
            adapter.setOnDayClickListener(onDayClickListener);
        }
    }

    /**
     * Returns the stored clone itself, so changing the returned Calendar also changes the day this
     * view holds.
     */
    public Calendar getDay() {
        return day;
    }

    public void unsubscribe() {
        adapter.unsubscribe();
    }
}
