/*
 * Snaps a RecyclerView so that the chosen item's start edge lines up with the list's padded start,
 * rather than centring it, for LinearLayoutManager. It also reports the visible range to a
 * listener each time it looks for a snap view. findSnapView picks the target through getStartView,
 * and calculateDistanceToFinalSnap then measures how far that view's decorated start sits from the
 * padded start on each axis that can scroll. Other layout managers fall back to PagerSnapHelper's
 * own behaviour. The orientation helpers are created lazily and cached, so they stay bound to the
 * first layout manager passed in.
 */
package com.torridex.widget.library.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryPageSnapHelper extends PagerSnapHelper {

    /**
     * Created on first use by the getters below and never reset, even if a different layout
     * manager is passed later.
     */
    private OrientationHelper mVerticalHelper, mHorizontalHelper;
    private OnPageChangeListener onPageChangeListener;

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] is the x offset and out[1] the y offset, and an axis that cannot scroll gets 0;
        // for example, a decorated start of 40 with start padding 16 asks RecyclerView to scroll
        // 24 pixels.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager manager) {
        // Horizontal linear lists measure along x; every other linear list measures along y.
        if (manager instanceof LinearLayoutManager) {
            if (manager.canScrollHorizontally()) {
                return getStartView(manager, getHorizontalHelper(manager));
            } else {
                return getStartView(manager, getVerticalHelper(manager));
            }
        } else {
            return super.findSnapView(manager);
        }
    }

    /**
     * A positive result means the view starts past the padded start, a negative one that it is
     * partly scrolled off.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Keeps the first visible item if at least half of it still shows, otherwise moves on to the
     * next item. It returns null when no item is visible or the last item is fully visible, so no
     * snap happens at the end of the list.
     */
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // The range sent to the listener mixes two rules: the start is the first item that is
            // even partly visible, while the end is the last item that is completely visible.
            int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            boolean lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

            // Fires on every lookup, before the snap decision, so it also fires when null is
            // returned.
            if (onPageChangeListener != null) {
                onPageChangeListener.onScrollPage(firstVisiblePosition, lastVisibleItemPosition);
            }

            // -1 from findFirstVisibleItemPosition means nothing is laid out.
            if (firstVisiblePosition != -1 && !lastItem) {
                View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
                // Example: for an item 300 pixels long whose end sits at 160, 160 >= 150 keeps
                // that item; with its end at 100 the next position is returned instead.
                if (helper.getDecoratedEnd(firstVisibleView) >= helper.getDecoratedMeasurement(firstVisibleView) / 2 && helper.getDecoratedEnd(firstVisibleView) > 0) {
                    return firstVisibleView;
                } else {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        return null;
                    } else {
                        return layoutManager.findViewByPosition(firstVisiblePosition + 1);
                    }
                }
            }
            return null;
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    /**
     * start is the first partly visible position and end the last completely visible one; either
     * can be -1.
     */
    public interface OnPageChangeListener {
        void onScrollPage(int start, int end);
    }
}
