/*
 * A FrameLayout holding one content view that forwards the four title events to its listener and
 * ignores them while none is set. Each setContentView overload ends in the two-argument one, which
 * clears the old content before adding the new.
 */
package com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title made of any content view; what it does on selection is up to its
 * OnPagerTitleChangeListener, which receives the four title events.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    /**
     * Null means events are dropped, not queued.
     */
    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return onPagerTitleChangeListener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        // Nothing is replayed: CommonNavigator sends the first onSelected or onDeselected at the
        // end of rebuild, so a listener set before the adapter returns this view receives it.
        this.onPagerTitleChangeListener = onPagerTitleChangeListener;
    }

    /**
     * Inflates the layout as the content; its root keeps its own size and is centred.
     */
    public void setContentView(int layoutId) {
        // Inflating against this parent without attaching turns the root's layout attributes into
        // FrameLayout params, which the branch below then reuses.
        View child = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        setContentView(child, null);
    }

    public void setContentView(View contentView) {
        setContentView(contentView, null);
    }

    /**
     * Replaces the content; with no params the view's own are used, or else it fills the title.
     */
    public void setContentView(View contentView, FrameLayout.LayoutParams lp) {
        // Old content goes first, so a null view leaves the title empty.
        removeAllViews();
        if (contentView == null) {
            return;
        }
        if (lp == null) {
            ViewGroup.LayoutParams own = contentView.getLayoutParams();
            // These params are used as they are, so the gravity set below changes the view's own
            // params object.
            if (own instanceof FrameLayout.LayoutParams) {
                lp = (FrameLayout.LayoutParams) own;
            } else if (own != null) {
                // Only the size carries over from another params type, leaving gravity unset.
                lp = new FrameLayout.LayoutParams(own);
            } else {
                lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }
        // Only an unset gravity becomes centre, so a gravity from the layout file is kept.
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        addView(contentView, lp);
    }

    /**
     * Receives the same four events as IPagerTitleView, with the same arguments.
     */
    public interface OnPagerTitleChangeListener {

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
