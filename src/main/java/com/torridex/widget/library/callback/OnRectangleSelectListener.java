package com.torridex.widget.library.callback;

/**
 * Range choice: called once both ends are picked, with the ends in the order they were clicked
 * (start may be greater than end).
 */
public interface OnRectangleSelectListener {

    /**
     * Sort the two values before treating them as a range; for example, (5, 2) covers 2 to 5.
     */
    void onRectangleSelected(int start, int end);
}
