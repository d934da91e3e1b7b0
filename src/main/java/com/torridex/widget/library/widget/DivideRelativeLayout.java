package com.torridex.widget.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout used by the layouts as a row container; it adds nothing of its own.
 */
public class DivideRelativeLayout extends RelativeLayout {

    public DivideRelativeLayout(Context context) {
        this(context, null);
    }

    public DivideRelativeLayout(Context context, AttributeSet attrs) {
        // Passing 0 takes no default style attribute from the theme; only the XML attributes and
        // the view's own defaults apply.
        this(context, attrs, 0);
    }

    public DivideRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
