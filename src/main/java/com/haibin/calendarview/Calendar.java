/*
 * A plain value holder for one day that CalendarView fills. Its numeric form serves as the range
 * key and its string form as the mark key.
 */
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * One day of the calendar, with its optional mark (scheme text and colour). toString gives the
 * yyyyMMdd key under which marks are stored.
 */
public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private int schemeColor;
    private String scheme;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public boolean isCurrentMonth() { return currentMonth; }

    void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    /**
     * Only the text decides a mark, so a colour with a null scheme counts as unmarked.
     */
    public boolean hasScheme() { return scheme != null; }

    /**
     * 2024-03-05 gives 20240305, so comparing two values orders them by date.
     */
    int toInt() { return year * 10000 + month * 100 + day; }

    @Override
    public String toString() {
        // Month and day are padded to two digits: 2024, 3, 5 gives "20240305".
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
