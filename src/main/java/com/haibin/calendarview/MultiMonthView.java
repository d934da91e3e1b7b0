/*
 * Draws one month grid from mItems. Each cell gets a selection background or else a mark
 * background, then its text, so the text sits on top. Neighbour flags come only from the same row,
 * so joins never wrap from Saturday to the next Sunday.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One month as rows of weeks (Sunday first), with the days of the months beside it greyed.
 * Marked days are joined to marked neighbours of the same colour in their row.
 */
public abstract class MultiMonthView extends BaseDayView {

    public MultiMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is rows times row height: 42 items give 6 rows, or 6 × 46 dp. The height spec is
        // not consulted.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItems.size() / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int col = i % 7;
            int x = col * mItemWidth, y = i / 7 * mItemHeight;
            boolean isSelected = selected(c);
            Calendar prev = col > 0 ? at(i - 1) : null, next = col < 6 ? at(i + 1) : null;
            // Marks on the greyed days of neighbouring months are not drawn.
            boolean hasScheme = c.hasScheme() && c.isCurrentMonth();
            if (isSelected) {
                // A selected cell receives the selected state of its row neighbours. onDrawScheme
                // is skipped for it, and hasScheme is passed here instead.
                onDrawSelected(canvas, c, x, y, hasScheme, selected(prev), selected(next));
            } else if (hasScheme) {
                applyScheme(c);
                onDrawScheme(canvas, c, x, y, true, joined(c, prev), joined(c, next));
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected,
                    hasScheme && joined(c, prev), hasScheme && joined(c, next));
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectPrevious);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectPrevious);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectPrevious, boolean isSelectNext);
}
