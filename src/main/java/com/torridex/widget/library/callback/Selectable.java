package com.torridex.widget.library.callback;

import java.util.List;

/**
 * A container whose children can be marked chosen; SelectHelper keeps the indices and calls
 * setItemSelect to show each change.
 */
public interface Selectable {

    /**
     * Marks every child chosen or not.
     */
    void setItemSelect(boolean selected);

    /**
     * Marks the child at index chosen or not.
     */
    void setItemSelect(int index, boolean selected);

    void setOnSingleSelectListener(OnSingleSelectListener listener);

    void setOnMultiSelectListener(OnMultiSelectListener listener);

    void setOnRectangleSelectListener(OnRectangleSelectListener listener);

    /**
     * -1 when nothing is chosen.
     */
    int getSingleSelectedIndex();

    List<Integer> getMultiSelectedIndex();

    /**
     * Start and end follow click order, as in OnRectangleSelectListener, so start may be greater
     * than end.
     */
    int getRectangleStartIndex();

    int getRectangleEndIndex();
}
