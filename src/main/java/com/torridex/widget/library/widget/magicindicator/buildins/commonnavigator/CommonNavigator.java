/*
 * Builds and drives a pager title bar from a CommonNavigatorAdapter. rebuild discards the whole
 * view tree, asks the adapter for fresh title views and a fresh indicator, then reapplies
 * selectedIndex; after each layout onLayout records where every title landed and hands the
 * indicator a copy of those bounds. Page events from the MagicIndicator go to the indicator, to
 * the two titles a scroll moves between, and, on selection, to every title and to the scroll view.
 * setAdapter and setAdjustMode rebuild only while attached, whereas attaching,
 * notifyDataSetChanged and the adapter's own notifications rebuild regardless.
 */
package com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.torridex.widget.library.widget.magicindicator.abs.IPagerNavigator;
import com.torridex.widget.library.widget.magicindicator.buildins.UIUtil;
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The usual navigator: the adapter's title views in a row with its indicator drawn over them.
 * In adjust mode the titles share the width by their weights; otherwise they keep their own
 * widths and the row scrolls, keeping the selected title in view.
 * <p>
 * It builds its views once it is in a MagicIndicator (and again on the adapter's
 * notifyDataSetChanged). The selected page's title gets onSelected, the others onDeselected;
 * before any page event the first page counts as selected. Clicking a title does nothing here:
 * the caller's click listener on the title turns the pager, whose events come back through
 * the MagicIndicator.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * The observer is registered on whichever adapter is held here; setAdapter moves the
     * registration when the adapter changes.
     */
    private CommonNavigatorAdapter adapter;
    /**
     * Read only inside rebuild, so a change shows only after the next rebuild.
     */
    private boolean adjustMode;
    /**
     * Set and cleared by attach and detach; it gates the rebuild in setAdapter and setAdjustMode,
     * not the one in the observer.
     */
    private boolean attached;

    /**
     * Null before the first rebuild with an adapter, and always null in adjust mode, which is what
     * turns scrollToTitle off there.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    /**
     * One entry per adapter index, so the list index is the page index; entries may be null or not
     * Views, and later code checks for null.
     */
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    /**
     * Refilled from the container's children on each layout, so it holds entries only for titles
     * that are Views and is empty until the first layout.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();

    /**
     * Survives rebuilds, so a changed adapter keeps the same page selected when it still exists.
     */
    private int selectedIndex;
    /* a wrap_content navigator is at least this tall */
    private final int minHeight;

    /**
     * Both callbacks do a full rebuild, even while detached from the MagicIndicator.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        // Fixed at construction: at density 2 this is 88 px.
        minHeight = UIUtil.dip2px(context, 44);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does nothing, not even a rebuild; use
        // notifyDataSetChanged for changed content.
        if (this.adapter == adapter) {
            return;
        }
        // Unregistering first keeps the old adapter's notifications from rebuilding this
        // navigator.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // While detached, onAttachToMagicIndicator builds the views later.
        if (attached) {
            rebuild();
        }
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    /**
     * true: the titles share the width (by getTitleWeight) and nothing scrolls.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            rebuild();
        }
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Out-of-range indices, and any index before the first rebuild, give null instead of
        // throwing.
        return index >= 0 && index < titleViews.size() ? titleViews.get(index) : null;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // The views stay in place; only the setters stop rebuilding.
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        // Everything is dropped, so title views and indicators fetched earlier through the getters
        // belong to the old tree after this.
        removeAllViews();
        titleViews.clear();
        positionDataList.clear();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        // With no adapter the navigator is left empty and page events are ignored.
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        // For example selected 5 with the count shrinking to 3 resets to 0; with a count of 0 it
        // is also 0 and the loops below do nothing.
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }

        // The titles and the indicator share one frame, so the title positions are in the
        // indicator's own coordinates.
        FrameLayout strip = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            titleViews.add(titleView);
            // Titles that are not Views still receive events but take no space and get no
            // PositionData.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams params;
                if (adjustMode) {
                    // Zero width with weights splits the row: weights 1, 1 and 2 over 400 px give
                    // 100, 100 and 200 px.
                    params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i));
                } else {
                    params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) titleView, params);
            }
        }
        strip.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // Added after the titles, so the FrameLayout draws the indicator on top of them.
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        if (adjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // fillViewport stretches the strip to the navigator's width when the titles together
            // are narrower.
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // Fresh titles and a fresh indicator have seen no page events, so the current selection is
        // pushed to them here; the indicator gets its positions only at the next layout.
        dispatchSelected(selectedIndex);
        if (indicator != null) {
            indicator.onPageSelected(selectedIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // Measure once to learn the titles' height, then again at a fixed height so the
            // titles and the indicator fill it.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // For example under AT_MOST 60 px with titles measuring 30 and minHeight 88: max gives
            // 88, the AT_MOST cap then gives 60.
            int height = Math.max(getMeasuredHeight(), minHeight);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned only after super.onLayout, so their bounds are read afterwards.
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // The container's offset plus the child's offset puts the bounds in the strip's
            // coordinates: container left 0, child left 120 and left padding 16 give left 120 and
            // contentLeft 136.
            data.left = titleContainer.getLeft() + v.getLeft();
            data.top = titleContainer.getTop() + v.getTop();
            data.right = titleContainer.getLeft() + v.getRight();
            data.bottom = titleContainer.getTop() + v.getBottom();
            data.contentLeft = data.left + v.getPaddingLeft();
            data.contentTop = data.top + v.getPaddingTop();
            data.contentRight = data.right - v.getPaddingRight();
            data.contentBottom = data.bottom - v.getPaddingBottom();
            positionDataList.add(data);
        }
        if (indicator != null) {
            // A copy, so clearing and refilling positionDataList on the next layout does not
            // change the indicator's list.
            indicator.onPositionDataProvide(new ArrayList<>(positionDataList));
        }
        // Only a changed layout (first layout or a resize) recentres the selected title, and
        // without animation.
        if (changed) {
            scrollToTitle(selectedIndex, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleViews.size();
        // An offset of 0 means the pager is settled, and the last page has no next title; at
        // position 1 with offset 0.3, title 1 leaves by 0.3 and title 2 enters by 0.3, always
        // flagged left to right.
        if (positionOffset > 0 && position >= 0 && position + 1 < count) {
            IPagerTitleView leaving = titleViews.get(position);
            IPagerTitleView entering = titleViews.get(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores events before any rebuild, when titleViews is empty, and positions outside the
        // current titles.
        if (adapter == null || position < 0 || position >= titleViews.size()) {
            return;
        }
        selectedIndex = position;
        dispatchSelected(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToTitle(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Forwarded even without an adapter; the indicator is null then anyway.
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * Every call sends onSelected to one title and onDeselected to every other, so titles get
     * repeated calls and must handle them.
     */
    private void dispatchSelected(int position) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = titleViews.get(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    /**
     * Scroll mode only: puts the title in the middle of the row as far as the row allows.
     */
    private void scrollToTitle(int index, boolean smooth) {
        // positionDataList fills only at layout, so a call before the first layout does nothing
        // and onLayout's changed branch catches up.
        if (scrollView == null || index < 0 || index >= positionDataList.size()) {
            return;
        }
        PositionData data = positionDataList.get(index);
        // Title centre 700 in a 400 px navigator gives 500; the scroll view clamps the target to
        // its range, so early titles leave it at 0.
        int x = data.horizontalCenter() - getWidth() / 2;
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}
