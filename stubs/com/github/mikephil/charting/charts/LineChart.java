// Stand-in for the MPAndroidChart 2.x API (not served by the registry): keeps the data it is given and
// draws it plainly; only the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A line through the points of each data set, with a dot on each point. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float slot, float scale, float bottom) {
        for (ILineDataSet set : getData().getDataSets()) {
            paint.setColor(set.getColor());
            float width = set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f;
            float radius = set instanceof LineDataSet ? ((LineDataSet) set).getCircleRadius() : 4f;
            paint.setStrokeWidth(width * 2);
            float lastX = 0f;
            float lastY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = PADDING + (entry.getXIndex() + 0.5f) * slot;
                float y = bottom - entry.getVal() * scale;
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, radius * 2, paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
