/*
 * Draws one row of seven days in the same order as the month view, selection or mark background
 * first and the text after. It measures to a single cell height.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A single week row (Sunday first).
 */
public abstract class MultiWeekView extends BaseDayView {

    public MultiWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = i * mItemWidth;
            boolean isSelected = selected(c);
            if (isSelected) {
                // at() returns null past either end, so the first and last days see an unselected
                // neighbour.
                onDrawSelected(canvas, c, x, c.hasScheme(), selected(at(i - 1)), selected(at(i + 1)));
            } else if (c.hasScheme()) {
                applyScheme(c);
                onDrawScheme(canvas, c, x, true);
            }
            onDrawText(canvas, c, x, c.hasScheme(), isSelected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isSelectedPrevious);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
