/*
 * Draws day cells for a single-row multi-select week strip on top of MultiWeekView. Because each
 * row is its own view, no y offset is passed and centres are taken from the row's own height.
 * Selection uses the same band-and-circle joining as the month view. Scheme days get a plain
 * circle, and the text has no word replacement, no recolouring and no today dot.
 */
package com.lanrenia.module_home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiWeekView;

public class CustomMultiWeekView extends MultiWeekView {
    /**
     * Computed in onPreviewHook with the same integer rule as the month view, for example 100×83
     * gives 32.
     */
    private int mRadius;

    public CustomMultiWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isSelectedPrevious) {
        final int cx = x + mItemWidth / 2;
        // No y offset is added because the week row is drawn in its own coordinates, with its top
        // at 0.
        final int cy = mItemHeight / 2;
        // Uses the same four-way flag geometry as the month view: full band, left band plus
        // circle, right band plus circle, or a lone circle.
        if (isSelected) {
            if (isSelectedPrevious) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedPrevious) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Always a full circle of radius mRadius, with no bands joining it to neighbouring cells.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final float baseLine = mTextBaseLine;
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            // Sets the shared scheme text paint to white before it is chosen below.
            mSchemeTextPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            // Unlike the month view, today uses mCurDayTextPaint here even when unmarked.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
