/*
 * A TextView that measures with its width spec in both directions. Given an exact width spec of,
 * say, 48 pixels, it comes out 48 by 48, so grid cells take their height from the column width.
 */
package com.pribelix.app.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // must be square: height follows width
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
