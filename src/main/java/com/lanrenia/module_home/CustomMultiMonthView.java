/*
 * Draws the day cells of a multi-select month grid built on the calendar library's MultiMonthView.
 * onPreviewHook runs before drawing, sets the circle radius from the cell size, and makes the
 * scheme paint solid. Selected and marked cells are drawn as circles joined by half-width or
 * full-width bands, so neighbouring cells merge into a strip. onDrawText picks the text and paint
 * for each day from its selected, marked, current-day, month and range state. It also recolours
 * the shared scheme paint and marks today with a dot.
 */
package com.lanrenia.module_home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

public class CustomMultiMonthView extends MultiMonthView {
    /**
     * Set in onPreviewHook and shared by the circles and the band heights, so a band is exactly as
     * tall as a circle's diameter.
     */
    private int mRadius;

    public CustomMultiMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // The division happens before the multiplication in integer math. For example, a 100×83
        // cell gives min 83, then 83/5=16, then 16*2=32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;//计算圆点的半径
        // FILL makes the scheme circles and bands solid discs rather than outlines.
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectPrevious) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Shape by flags: both true gives a band across the whole cell; only the first gives a
        // left-half band capped by a circle; only the second gives a right-half band plus a
        // circle; neither gives a lone circle.
        if (isSelected) {
            if (isSelectPrevious) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectPrevious) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectPrevious) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        if (isSelected) {
            if (isSelectPrevious) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSchemePaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius , mSchemePaint);
                canvas.drawCircle(cx, cy, mRadius , mSchemePaint);
            }
        } else {
            if (isSelectPrevious) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius , mSchemePaint);
            }
            canvas.drawCircle(cx, cy, mRadius , mSchemePaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectPrevious, boolean isSelectNext) {
        int cTop = y + mItemHeight / 2;
        int cx = x + mItemWidth / 2;
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        float baseLine = mTextBaseLine + y;
        if (isSelected) {  //选中日
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {   //标记日
            // This swap sets the colour on the shared paint, so the replaced colour stays on
            // mSchemePaint after this call returns.
            if (mSchemePaint.getColor() == ResourcesCompat.getColor(getResources(), R.color.color_object2, null)) {
                mSchemePaint.setColor(ResourcesCompat.getColor(getResources(), R.color.color_mobject2, null));
            } else if (mSchemePaint.getColor() == ResourcesCompat.getColor(getResources(), R.color.color_object3, null)) {
                mSchemePaint.setColor(ResourcesCompat.getColor(getResources(), R.color.color_mobject3, null));
            }
            // The smaller circle is skipped only when both neighbour flags are true. Its radius is
            // 10 px less than mRadius, so 32 becomes 22.
            if (isSelectPrevious) {  //仅后一个不为选中日
                if (!isSelectNext) {
                    canvas.drawCircle(cx, cTop, mRadius - 10, mSchemePaint);
                }
            } else {
                canvas.drawCircle(cx, cTop, mRadius - 10, mSchemePaint);
            }
            mSchemeTextPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            String sc = calendar.getScheme();
            // Expects a non-null scheme string. The two listed scheme words are drawn in place of
            // the day number.
            if (sc.equals("考") || sc.equals("拿证")) {
                // Paint choice: today uses mCurDayTextPaint; otherwise a day that is in the
                // current month, in range and not intercepted uses the scheme paint; any other day
                // uses mOtherMonthTextPaint.
                canvas.drawText(calendar.getScheme(), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
            }
        } else {  //未标记天
            // For unmarked cells, today falls back to mCurMonthTextPaint, so only the dot below
            // tells it apart.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurMonthTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        if (calendar.isCurrentDay()) {
            // A 5 px dot, 10 px below the text baseline, marks today in every state.
            canvas.drawCircle(cx, baseLine + 10, 5, mCurDayTextPaint);
        }
    }
}
