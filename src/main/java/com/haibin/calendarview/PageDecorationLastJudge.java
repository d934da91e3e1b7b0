/*
 * Declares three boolean queries, each classifying an item position index.
 */
package com.haibin.calendarview;

public interface PageDecorationLastJudge {

    boolean isPageLast(int position);

    boolean isLastRow(int position);

    boolean isLastColumn(int position);
}
