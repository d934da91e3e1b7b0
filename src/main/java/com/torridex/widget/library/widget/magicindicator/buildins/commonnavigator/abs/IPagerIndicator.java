package com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs;

import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark of a CommonNavigator that follows the selected title; gets the page events and,
 * after each layout, where the titles are.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called after every navigator layout, with a copy of the title positions in the coordinates
     * this indicator draws in.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
