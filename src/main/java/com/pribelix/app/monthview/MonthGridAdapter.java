/*
 * Supplies the day cells of one month to an AdapterView. The constructor injects ScoreLogic and a
 * CompositeSubscription, builds the day list, then starts an asynchronous query for the month's
 * sums. Results arrive on the main thread and go into a map keyed by format(day) strings, after
 * which notifyDataSetChanged redraws. getView looks up each in-month day with the same format.
 * unsubscribe() clears the subscriptions, which drops a query still in flight.
 */
package com.pribelix.app.monthview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.pribelix.app.MyApplication;
import com.pribelix.app.R;
import com.pribelix.app.database.dto.ScoreSum;
import com.pribelix.app.logic.ScoreLogic;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * The day cells of one month, whole weeks from MonthViewInfo.START. Each day of the month shows
 * its recorded result; days of the months around it are grey, and days after maxDay take no tap.
 */
public class MonthGridAdapter extends BaseAdapter {

    @Inject
    ScoreLogic scoreLogic;

    @Inject
    CompositeSubscription subscriptions;

    private final Context context;
    private final Calendar month;
    private final Calendar maxDay;
    private final List<Calendar> days = new ArrayList<>();
    private final Map<String, ScoreSum> results = new HashMap<>();
    private OnDayClickListener onDayClickListener;

    public MonthGridAdapter(Context context, Calendar month, Calendar maxDay) {
        this.context = context;
        this.month = month;
        this.maxDay = maxDay;
        // Injection has to come before loadResults, which uses both injected fields.
        MyApplication.getComponent(context).inject(this);
        initDays();
        loadResults();
    }

    private void initDays() {
        // Cloned so that moving the date does not change the caller's month.
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DATE, 1);
        // Steps back to the first day of the week that holds the 1st.
        while (day.get(Calendar.DAY_OF_WEEK) != MonthViewInfo.START) {
            day.add(Calendar.DATE, -1);
        }
        // Adds whole weeks until a week ends past the month, so the list holds a multiple of 7
        // cells, from 28 to 42. The first week always reaches into the month, because it starts at
        // or before the 1st.
        do {
            for (int i = 0; i < 7; i++) {
                days.add((Calendar) day.clone());
                day.add(Calendar.DATE, 1);
            }
        } while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH));
    }

    private void loadResults() {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DATE, 1);
        Calendar last = (Calendar) month.clone();
        // getActualMaximum gives the month's real length (28 to 31), so the query covers the first
        // through the last day.
        last.set(Calendar.DATE, month.getActualMaximum(Calendar.DATE));
        subscriptions.add(scoreLogic.getGraphData(format(first), format(last))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sums -> {
                    // Each emission replaces the map wholesale, so days missing from a later
                    // emission lose their result.
                    results.clear();
                    for (ScoreSum sum : sums) {
                        // Sums without a created date are skipped, since no cell key could match
                        // them.
                        if (sum.getCreated() != null) {
                            results.put(sum.getCreated(), sum);
                        }
                    }
                    notifyDataSetChanged();
                }, e -> Timber.e(e, "failedToSelectMonth")));
    }

    static String format(Calendar day) {
        // Zero-padded with a fixed locale so the keys match the stored created strings whatever
        // the device locale. MONTH is 0-based, hence the +1: MONTH 2 with DATE 5 formats as
        // yyyy/03/05.
        return String.format(Locale.JAPAN, "%04d/%02d/%02d",
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    public void unsubscribe() {
        // CompositeSubscription.clear() unsubscribes every member but leaves the composite usable,
        // unlike unsubscribe().
        subscriptions.clear();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Calendar getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is already a SquareTextView; any other view is replaced
        // by a new cell.
        SquareTextView cell = convertView instanceof SquareTextView
                ? (SquareTextView) convertView : new SquareTextView(context);
        Calendar day = days.get(position);
        boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        // Days of the months around this one never look up a result.
        ScoreSum sum = inMonth ? results.get(format(day)) : null;
        String text = String.valueOf(day.get(Calendar.DATE));
        // A sum whose getSha() is 0 counts as no data. Otherwise the day number gets a second line
        // of getTyu()/getSha(), such as "12\n3/4", on the data_exist colour.
        if (sum != null && sum.getSha() != 0) {
            text += "\n" + sum.getTyu() + "/" + sum.getSha();
            cell.setBackgroundColor(ContextCompat.getColor(context, R.color.data_exist));
        } else {
            cell.setBackgroundColor(Color.TRANSPARENT);
        }
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(inMonth ? Color.BLACK : Color.GRAY);
        // maxDay itself stays enabled; only days strictly after it are disabled. Calendar.after
        // compares instants, so the time fields of both calendars count.
        boolean enabled = !day.after(maxDay);
        cell.setEnabled(enabled);
        // Disabled cells get a null listener, so a recycled cell drops the one it had. The
        // listener field is read at click time, and the day is cloned so the receiver cannot move
        // the adapter's own calendar.
        cell.setOnClickListener(enabled ? v -> {
            if (onDayClickListener != null) {
                onDayClickListener.onDayClick((Calendar) day.clone());
            }
        } : null);
        return cell;
    }
}
