// Stand-in for the MPAndroidChart 2.x API (not served by the registry): keeps the data it is given and
// draws it plainly; only the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** A bar per entry; the data sets of one x index stand side by side. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawHighlightArrow(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, float slot, float scale, float bottom) {
        int setCount = getData().getDataSets().size();
        float barWidth = slot / (setCount + 1);
        for (int s = 0; s < setCount; s++) {
            IBarDataSet set = getData().getDataSets().get(s);
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = PADDING + entry.getXIndex() * slot + s * barWidth;
                canvas.drawRect(left, bottom - entry.getVal() * scale, left + barWidth, bottom, paint);
            }
        }
    }
}
