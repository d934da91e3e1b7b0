package com.torridex.widget.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout used by the layouts as a row container; it adds nothing of its own.
 */
public class DivideLinearLayout extends LinearLayout {

    public DivideLinearLayout(Context context) {
        this(context, null);
    }

    public DivideLinearLayout(Context context, AttributeSet attrs) {
        // Passing 0 takes no default style attribute from the theme; only the XML attributes and
        // the view's own defaults apply.
        this(context, attrs, 0);
    }

    public DivideLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
