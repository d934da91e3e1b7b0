package com.torridex.widget.library.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torridex.widget.library.widget.magicindicator.abs.IPagerNavigator;

/**
 * A page indicator frame: it shows its navigator and hands it the page events of the pager
 * (ViewPager2 callbacks forwarded by the caller to onPageScrolled, onPageSelected and
 * onPageScrollStateChanged).
 */
public class MagicIndicator extends FrameLayout {

    private IPagerNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Events that come before a navigator is set are dropped.
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return navigator;
    }

    /**
     * Replaces the navigator shown; a navigator that is a View fills the indicator.
     */
    public void setNavigator(IPagerNavigator navigator) {
        // The same navigator is neither detached nor removed and added again.
        if (this.navigator == navigator) {
            return;
        }
        if (this.navigator != null) {
            this.navigator.onDetachFromMagicIndicator();
        }
        this.navigator = navigator;
        // Removes every child, not only the old navigator; a null navigator leaves the indicator
        // empty.
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (navigator != null) {
            // A View navigator is already a child of the indicator when it is told.
            navigator.onAttachToMagicIndicator();
        }
    }
}
