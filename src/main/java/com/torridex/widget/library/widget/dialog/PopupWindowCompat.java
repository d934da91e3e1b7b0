package com.torridex.widget.library.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose showAsDropDown keeps a full-height popup below its anchor on Android 7.0
 * and later, where a MATCH_PARENT height would cover the whole screen from the top: the height
 * is cut to the space between the anchor's bottom and the bottom of the screen.
 */
public class PopupWindowCompat extends PopupWindow {

    /* the height asked for is MATCH_PARENT; no initializer, the super constructor may set it */
    private boolean fillBelow;

    public PopupWindowCompat(Context context) {
        super(context);
    }

    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void setHeight(int height) {
        // A later fixed height ends the fill-below mode.
        fillBelow = height == ViewGroup.LayoutParams.MATCH_PARENT;
        super.setHeight(height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void fitBelow(View anchor) {
        // The flag is needed because the first show replaces MATCH_PARENT with a pixel height;
        // without it the next show would keep that old height even if the anchor moved.
        boolean full = fillBelow || getHeight() == ViewGroup.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT < 24 || anchor == null || !full) {
            return;
        }
        fillBelow = true;
        Rect visible = new Rect();
        anchor.getGlobalVisibleRect(visible);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // e.g. screen 1920px, anchor bottom at 600px: 1320px; an anchor below the screen gives 0.
        super.setHeight(Math.max(0, screenHeight - visible.bottom));
    }
}
