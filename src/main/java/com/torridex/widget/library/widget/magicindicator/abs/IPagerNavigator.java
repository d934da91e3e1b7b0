package com.torridex.widget.library.widget.magicindicator.abs;

/**
 * What a MagicIndicator shows: it is told when it is put in or taken out of the indicator, and
 * gets the pager's page events the indicator is given.
 */
public interface IPagerNavigator {

    /**
     * Called when the navigator is put in a MagicIndicator; CommonNavigator builds its views only
     * from here on.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /**
     * The titles changed: rebuild.
     */
    void notifyDataSetChanged();

    /**
     * Same arguments as the pager's scroll event; CommonNavigator passes them on to its indicator.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
