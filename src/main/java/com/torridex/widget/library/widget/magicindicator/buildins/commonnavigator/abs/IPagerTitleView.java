package com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator; told when its page becomes the selected one or stops being
 * it, and how far a page scroll has moved away from or toward it.
 */
public interface IPagerTitleView {

    /**
     * CommonNavigator calls onSelected on one title and onDeselected on all the others, on each
     * selection and each rebuild.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0..1, how far the pager has scrolled away from this title's page
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0..1, how far the pager has scrolled toward this title's page
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
