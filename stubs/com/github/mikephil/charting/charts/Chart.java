// Stand-in for the MPAndroidChart 2.x API (not served by the registry): keeps the data it is given and
// draws it plainly; only the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected static final float PADDING = 40f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String description = "";
    private T data;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    /** No animation here: the chart is drawn in its final state. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(0xFF000000);
        paint.setTextSize(28f);
        canvas.drawText(description, PADDING, getHeight() - 8f, paint);
        if (data == null || data.getXValCount() == 0) {
            canvas.drawText("No chart data available.", PADDING, getHeight() / 2f, paint);
            return;
        }
        float max = getMaxValue();
        if (max <= 0f) {
            max = 1f;
        }
        float slot = (getWidth() - 2 * PADDING) / data.getXValCount();
        float bottom = getHeight() - PADDING;
        drawData(canvas, slot, (bottom - PADDING) / max, bottom);
    }

    protected float getMaxValue() {
        return data.getYMax();
    }

    /** Draws the data sets: each x index takes a slot of the given width; scale turns a value into pixels. */
    protected abstract void drawData(Canvas canvas, float slot, float scale, float bottom);
}
