/*
 * Every setter ends in rebuild(), which recreates all children from scratch: a title TextView and
 * a month view for each month, or in week mode a single week view. Each cell is a new Calendar
 * made by day(), which copies any mark stored under its string key. The selection set lives here
 * and outlives rebuilds, and toggleSelected redraws every child.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Months stacked one under another (or one week, when its CalendarLayout is shrunk), drawn by the
 * month and week view classes named in the month_view / week_view attributes. Shows the months
 * given by setDateLists ("yyyy-MM…" strings), else those of the range; days outside the range
 * are drawn as disabled; marks come from setSchemeDate, keyed by Calendar.toString().
 */
public class CalendarView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final String mMonthClass;
    private final String mWeekClass;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final Set<String> mSelected = new HashSet<>();
    private final List<int[]> mMonths = new ArrayList<>();
    /**
     * Dates are kept in the Calendar.toInt() form, so range checks are plain integer comparisons.
     */
    private int mMinDate = 19000101;
    private int mMaxDate = 20991231;
    private boolean mWeekMode;
    private boolean mFromDateLists;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonthClass = attrs == null ? null : attrs.getAttributeValue(NS, "month_view");
        mWeekClass = attrs == null ? null : attrs.getAttributeValue(NS, "week_view");
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinDate = minYear * 10000 + minMonth * 100 + minDay;
        mMaxDate = maxYear * 10000 + maxMonth * 100 + maxDay;
        // Once setDateLists has given a non-empty list, a range change no longer replaces the
        // months shown.
        if (!mFromDateLists) {
            mMonths.clear();
            // Steps month by month with a wrap at December. From 2023-11 to 2024-02 it adds 11 and
            // 12, then m becomes 1 and y becomes 2024, then 2. The update sets m first, so the
            // year test sees the new month.
            for (int y = minYear, m = minMonth; y * 100 + m <= maxYear * 100 + maxMonth; m = m % 12 + 1, y += m == 1 ? 1 : 0) {
                mMonths.add(new int[]{y, m});
            }
        }
        rebuild();
    }

    /** The months to show, one per "yyyy-MM…" string. */
    public void setDateLists(List<String> dates) {
        mMonths.clear();
        for (String d : dates) {
            // The year comes from characters 0–3 and the month from 5–6, so "2024-03-15" gives
            // {2024, 3}; a string shorter than seven characters throws.
            mMonths.add(new int[]{Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(5, 7))});
        }
        // An empty list clears the months and lets the next setRange fill them from the range
        // again.
        mFromDateLists = !mMonths.isEmpty();
        rebuild();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        // Merges into the existing marks; a key already present takes the new Calendar.
        mSchemes.putAll(schemes);
        rebuild();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        rebuild();
    }

    void showWeek(boolean week) {
        mWeekMode = week;
        rebuild();
    }

    boolean isInRange(Calendar c) {
        return c.toInt() >= mMinDate && c.toInt() <= mMaxDate;
    }

    boolean isSelected(Calendar c) {
        return mSelected.contains(c.toString());
    }

    void toggleSelected(Calendar c) {
        // remove returns false when the day was not selected, so one call either adds or removes
        // it.
        if (!mSelected.remove(c.toString())) {
            mSelected.add(c.toString());
        }
        // Every child is invalidated, titles included, because the day views ask this class for
        // selection at draw time.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    private Calendar day(java.util.Calendar cal, boolean currentMonth, int today) {
        Calendar c = new Calendar();
        c.setYear(cal.get(java.util.Calendar.YEAR));
        c.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
        c.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentMonth(currentMonth);
        c.setCurrentDay(c.toInt() == today);
        Calendar mark = mSchemes.get(c.toString());
        if (mark != null) {
            c.setScheme(mark.getScheme());
            c.setSchemeColor(mark.getSchemeColor());
        }
        return c;
    }

    private BaseDayView create(String className) {
        try {
            // The class needs a public constructor that takes only a Context. Any failure,
            // including a class that is not a BaseDayView, becomes an IllegalStateException.
            BaseDayView v = (BaseDayView) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
            v.mParent = this;
            return v;
        } catch (Exception e) {
            throw new IllegalStateException("calendar view class " + className, e);
        }
    }

    private void rebuild() {
        removeAllViews();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Today in toInt form, e.g. 20240305, which day() compares against each cell to set the
        // current-day flag.
        int today = now.get(java.util.Calendar.YEAR) * 10000 + (now.get(java.util.Calendar.MONTH) + 1) * 100 + now.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        if (mWeekMode && mWeekClass != null) {
            // the week holding the range start
            cal.clear();
            // The month is stored 1-based, but java.util.Calendar counts months from 0.
            cal.set(mMinDate / 10000, mMinDate / 100 % 100 - 1, mMinDate % 100);
            // DAY_OF_WEEK is 1 on Sunday, so this steps back to the Sunday on or before the date;
            // a Wednesday (4) moves back 3 days.
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1 - cal.get(java.util.Calendar.DAY_OF_WEEK));
            BaseDayView week = create(mWeekClass);
            for (int i = 0; i < 7; i++, cal.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
                // Week cells all count as current month, so any of them can be tapped when it
                // falls in the range.
                week.mItems.add(day(cal, true, today));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        // Without a month_view class, nothing is shown in month mode.
        if (mMonthClass == null) {
            return;
        }
        for (int[] ym : mMonths) {
            TextView title = new TextView(getContext());
            title.setText(ym[0] + "年" + ym[1] + "月");
            title.setGravity(Gravity.CENTER);
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            BaseDayView month = create(mMonthClass);
            cal.clear();
            cal.set(ym[0], ym[1] - 1, 1);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1 - cal.get(java.util.Calendar.DAY_OF_WEEK));
            // whole weeks, from the Sunday on or before the 1st to the Saturday on or after the last day
            do {
                for (int i = 0; i < 7; i++, cal.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
                    month.mItems.add(day(cal, cal.get(java.util.Calendar.MONTH) == ym[1] - 1, today));
                }
            } while (cal.get(java.util.Calendar.MONTH) == ym[1] - 1);
            addView(month, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
