package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView above the content; shrink() folds the calendar to one week, expand()
 * opens the months again.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Only direct children are searched; the first CalendarView wins, and null means none.
     */
    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    public void shrink() {
        // Without a CalendarView child, shrink and expand do nothing.
        if (calendarView() != null) calendarView().showWeek(true);
    }

    public void expand() {
        if (calendarView() != null) calendarView().showWeek(false);
    }
}
