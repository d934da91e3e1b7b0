/*
 * Base of the day grids that CalendarView builds by reflection: it sets mParent and fills mItems,
 * and each subclass onDraw calls prepare() before it reads the cell size, baseline and paints.
 * Cells form seven columns, with index i at row i / 7 and column i % 7, and onTouchEvent maps a
 * tap back to that index. Selection and range checks are answered by mParent.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What the month and week views share: the paints, the cell size and the day cells they draw,
 * taken from the owning CalendarView (marks, range and multi selection).
 */
abstract class BaseDayView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * Field initializers run after super(context), so textPaint can already reach getContext()
     * here.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mSchemeTextPaint = textPaint(Color.WHITE);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(0xFF1052F8);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();

    BaseDayView(Context context) {
        super(context);
        mSelectedPaint.setColor(0x501052F8);
        mItemHeight = (int) (46 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    protected void onPreviewHook() {
    }

    protected boolean isInRange(Calendar calendar) {
        return mParent == null || mParent.isInRange(calendar);
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Computes the cell size and text baseline, then lets the subclass prepare its drawing. */
    void prepare() {
        // Integer division: a 1080 px width gives 154 px cells and leaves 2 px unused at the
        // right.
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Centres the text in the cell: the cell middle, moved down by half the font's full height
        // and back up by its descent.
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    Calendar at(int i) {
        // An index outside the list gives null, which selected() and joined() treat as not
        // selected and not joined.
        return i >= 0 && i < mItems.size() ? mItems.get(i) : null;
    }

    boolean selected(Calendar c) {
        return c != null && mParent != null && mParent.isSelected(c);
    }

    /** The neighbour carries a mark of the same colour, so the two are drawn joined. */
    static boolean joined(Calendar c, Calendar other) {
        return other != null && other.hasScheme() && other.getSchemeColor() == c.getSchemeColor();
    }

    void applyScheme(Calendar c) {
        // A colour of 0 falls back to the same blue as the current-day text.
        mSchemePaint.setColor(c.getSchemeColor() != 0 ? c.getSchemeColor() : 0xFF1052F8);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // mItemWidth stays 0 until the first prepare(), so taps before the first draw are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            // With 154 × 138 px cells, a tap at (200, 300) gives row 2, column 1, and so index 15.
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            Calendar c = at(index);
            if (c != null && c.isCurrentMonth() && isInRange(c) && mParent != null) {
                mParent.toggleSelected(c);
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what makes the framework
        // deliver the later ACTION_UP to this view.
        return true;
    }
}
