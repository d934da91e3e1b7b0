package com.torridex.widget.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView the library's text views build on (SuperTextView extends it); it adds nothing of its own.
 */
public class DivideTextView extends TextView {

    public DivideTextView(Context context) {
        // Goes through the two-argument constructor, so a view made in code also gets the theme's
        // textViewStyle.
        this(context, null);
    }

    /**
     * Keeps TextView's own default style (the theme's textViewStyle).
     */
    public DivideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
