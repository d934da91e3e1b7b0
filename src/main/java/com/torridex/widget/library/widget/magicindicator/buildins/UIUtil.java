/*
 * Static helpers that read the context's display metrics for dp-to-pixel conversion and the screen
 * width.
 */
package com.torridex.widget.library.widget.magicindicator.buildins;

import android.content.Context;

/**
 * Unit conversion for the indicator parts.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds positive values to nearest: 3 dp at density 2.75 is 8.25, cast from 8.75
        // down to 8.
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
