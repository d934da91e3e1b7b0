/*
 * Tracks which item indexes of a Selectable are selected and passes each change to it through
 * setItemSelect. setSelectMode resets the tracked state and makes the no-argument
 * setItemSelect(false) call. setSelectIndex then routes each click by the current mode: single
 * mode keeps one index, multi mode toggles indexes in a list, and rectangle mode takes a start
 * click and an end click and selects every index between them.
 */
package com.torridex.widget.library.widget;

import android.view.View;

import com.torridex.widget.library.callback.OnMultiSelectListener;
import com.torridex.widget.library.callback.OnRectangleSelectListener;
import com.torridex.widget.library.callback.OnSingleSelectListener;
import com.torridex.widget.library.callback.Selectable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SelectHelper {

    public static final int STATE1 = 1;

    public static final int STATE2 = 2;

    public static final int STATE3 = 3;

    public static final int STATE4 = 4;

    public static final int STATE5 = 5;

    public static final int STATE6 = 6;

    public static final int STATE7 = 7;

    public static final int STATE8 = 8;

    public static final int STATE9 = 9;

    public static final int STATE_SELECTED = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode{};

    /*单选*/
    public static final int SINGLE = 0;
    /*多选*/
    public static final int MULTI = 1;
    /*矩形多选*/
    public static final int RECTANGLE = 2;

    /**
     * An int field defaults to 0, which equals SINGLE, so a new helper starts in single mode.
     */
    @SelectMode
    private int selectMode;
    /**
     * -1 marks a rectangle end that has not been chosen yet; setSelectMode sets both ends to -1.
     */
    private int start;
    private int end;

    private int singleCheckedIndex = -1;//默认单选框未选中
    /**
     * setSelectIndex toggles indexes in this list, so it never holds the same index twice and
     * keeps click order.
     */
    private ArrayList<Integer> multiItems;

    private OnSingleSelectListener singleSelectListener;
    private OnMultiSelectListener multiSelectListener;
    private OnRectangleSelectListener rectangleSelectListener;

    private final Selectable selectable;

    public SelectHelper(Selectable selectable) {
        this.selectable = selectable;

        this.multiItems = new ArrayList<>();
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        switch (selectMode) {
            // Unlike the other branches, this one keeps multiItems, so earlier multi selections
            // stay in the list.
            case MULTI:
                singleCheckedIndex = -1;
                end = -1;
                start = -1;
                break;
            case RECTANGLE:
                singleCheckedIndex = -1;
                end = -1;
                start = -1;
                multiItems.clear();
                break;
            default:
                singleCheckedIndex = -1;
                end = -1;
                start = -1;
                multiItems.clear();
                break;
        }
        selectable.setItemSelect(false);
    }

    /**
     * 设置单选位置
     */
    public void setSingleSelectIndex(int clickIndex) {
        // Clicking the index that is already checked does nothing, so a second click cannot
        // deselect it; passing -1 clears the current choice. The new item is selected before the
        // old one is cleared.
        if (singleCheckedIndex != clickIndex) {
            if (-1 != clickIndex) {
                selectable.setItemSelect(clickIndex,true);
            }
            if (-1 != singleCheckedIndex) {
                selectable.setItemSelect(singleCheckedIndex,false);
            }
            this.singleCheckedIndex = clickIndex;
        }
    }

    /**
     * 设置单选位置并回调
     */
    public void setSingleSelectIndexCallback(View view,int clickIndex) {
        // The listener runs before the state changes, so it gets both the new and the previous
        // index; clicking 3 while 1 is checked calls onSelected(view, 3, 1).
        if (singleSelectListener != null) {
            singleSelectListener.onSelected(view, clickIndex, singleCheckedIndex);
        }
        setSingleSelectIndex(clickIndex);
    }

    public void setSelectIndex(View view, int clickIndex, boolean withListener) {
        switch (selectMode) {
            case MULTI:
                if (multiItems.contains(clickIndex)) {
                    selectable.setItemSelect(clickIndex, false);
                    // Boxing the value makes remove delete the element equal to clickIndex rather
                    // than the element at that position; with list [5], remove(5) as an int would
                    // be out of bounds.
                    multiItems.remove(Integer.valueOf(clickIndex));
                } else {
                    selectable.setItemSelect(clickIndex, true);
                    multiItems.add(clickIndex);
                }

                if (multiSelectListener != null && withListener) {
                    multiSelectListener.onMultiSelected(view, multiItems);
                }
                break;
            case RECTANGLE:
                // A third click after a full range only clears it, without selecting the clicked
                // item; the next click starts a new range.
                if (-1 != start && -1 != end) {//恢复重选
                    selectable.setItemSelect(false);
                    end = -1;
                    start = -1;
                } else {
                    if (-1 == start) {//起点
                        start = clickIndex;
                        selectable.setItemSelect(start, true);

                    } else if (-1 == end) {//终点
                        end = clickIndex;
                        // Taking min and max lets the range be picked in either direction: start 7
                        // then end 2 selects 2 to 7, though the listener still receives (7, 2)
                        // unsorted.
                        int s = Math.min(start, clickIndex);
                        int e = Math.max(start, end);
                        for (int i = s; i <= e; i++) {
                            selectable.setItemSelect(i, true);
                        }
                        if (rectangleSelectListener != null) {
                            rectangleSelectListener.onRectangleSelected(start, end);
                        }
                    }
                }
                break;
            default:
                // Single mode and any other value reach here, and the listener is called whatever
                // withListener is.
                setSingleSelectIndexCallback(view, clickIndex);
                break;
        }
    }

    public void setOnSingleCheckListener(OnSingleSelectListener checkListener) {
        this.singleSelectListener = checkListener;
    }

    public void setOnMultiCheckListener(OnMultiSelectListener checkListener) {
        this.multiSelectListener = checkListener;
    }

    public void setOnRectangleCheckListener(OnRectangleSelectListener rectangleCheckListener) {
        this.rectangleSelectListener = rectangleCheckListener;
    }

    public int getSingleCheckedIndex() {
        return singleCheckedIndex;
    }

    public List<Integer> getMultiSelectIndex() {
        // Returns the live list, so a caller that changes it also changes the helper's state.
        return multiItems;
    }

    /**
     * Only forgets the index without unselecting the item, so a later setSingleSelectIndex will
     * not clear that item.
     */
    public void resetSingleCheckedIndex() {
        this.singleCheckedIndex = -1;
    }

    public int getRectangleStartIndex() {
        return start;
    }

    public int getRectangleEndIndex() {
        return end;
    }
}
