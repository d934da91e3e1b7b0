package com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the navigator: its bounds and the bounds of its content, in the
 * coordinates the indicator draws in.
 */
public class PositionData {

    /**
     * Filled in by CommonNavigator on each layout, relative to the strip that holds the titles and
     * the indicator.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int horizontalCenter() {
        // Integer halving: left 10 with width 5 gives 12.
        return left + width() / 2;
    }
}
