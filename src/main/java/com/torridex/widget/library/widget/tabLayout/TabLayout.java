/*
 * Builds a horizontal row of equal-width TextView tabs and keeps one of them selected. addTab
 * gives each Tab its index and view, and wires a click on the view to Tab.select, which calls
 * selectTab. selectTab restyles the old and the new tab, redraws, and then tells the listeners.
 * The selected tab and the listener list belong to the layout, and each Tab reaches them through
 * its parent. dispatchDraw paints the underline beneath the selected tab after the children are
 * drawn.
 */
package com.torridex.widget.library.widget.tabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width text tabs with the Material TabLayout API the screens use: newTab,
 * addTab, getTabAt, getTabCount and OnTabSelectedListener. The selected tab is drawn in the
 * accent colour, bold, with a short line under its text. Like Material's, the first tab added
 * is selected at once (before any listener is set), and selecting the selected tab again
 * reports onTabReselected.
 */
public class TabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF1052F7;
    private static final int UNSELECTED_COLOR = 0xFF888888;

    /**
     * Tabs in the order they were added; each tab's position is its index in this list.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * Null until the first selection, and null again after removeAllTabs.
     */
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        // Only the first tab added selects itself, because tabs is still empty at that point.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // A tab made by another layout's newTab is rejected, since its parent would send its
        // clicks to that other layout.
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);

        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(tab.text);
        final Tab clicked = tab;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.select();
            }
        });
        tab.view = view;
        // Zero width with weight 1 splits the row evenly among all the tabs.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // Styled as unselected first, so a tab added without selection gets the grey, normal look.
        styleTab(tab, false);

        if (setSelected) {
            tab.select();
        }
    }

    public Tab getTabAt(int index) {
        // An index out of range gives null rather than throwing.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    /**
     * No listener is told about this. The dropped tabs get position -1, so selecting one of them
     * later does nothing.
     */
    public void removeAllTabs() {
        removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
            tab.view = null;
        }
        tabs.clear();
        selectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is told once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        listeners.clear();
    }

    /**
     * Selects the tab: the one selected before gets onTabUnselected, then the new one
     * onTabSelected; or onTabReselected when it was selected already.
     */
    public void selectTab(Tab tab) {
        if (tab == null || tab.parent != this || tab.position < 0) {
            return;
        }
        // A copy, so a listener may add or remove listeners while being told.
        List<OnTabSelectedListener> current = new ArrayList<>(listeners);
        // For the tab that is already selected, only onTabReselected is sent and nothing is
        // restyled.
        if (tab == selectedTab) {
            for (OnTabSelectedListener listener : current) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = selectedTab;
        // Set before styling and callbacks, so isSelected already reports the new tab inside them.
        selectedTab = tab;
        if (previous != null) {
            styleTab(previous, false);
        }
        styleTab(tab, true);
        // Redraws so the underline moves under the new tab.
        invalidate();
        if (previous != null) {
            for (OnTabSelectedListener listener : current) {
                listener.onTabUnselected(previous);
            }
        }
        for (OnTabSelectedListener listener : current) {
            listener.onTabSelected(tab);
        }
    }

    private void styleTab(Tab tab, boolean selected) {
        if (tab.view == null) {
            return;
        }
        tab.view.setSelected(selected);
        tab.view.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        tab.view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedTab == null || selectedTab.view == null) {
            return;
        }
        TextView view = selectedTab.view;
        // As wide as the text, at most the tab, centred under it.
        float textWidth = view.getPaint().measureText(view.getText().toString());
        // For example, at density 2: text 40px wide in a 100px tab gives 40; text 10px wide gives
        // the 32px minimum; text 150px wide is cut to 100.
        float width = Math.min(Math.max(textWidth, dp(16)), view.getWidth());
        float center = view.getLeft() + view.getWidth() / 2f;
        float height = dp(3);
        indicatorRect.set(center - width / 2f, getHeight() - height, center + width / 2f, getHeight());
        canvas.drawRoundRect(indicatorRect, height / 2f, height / 2f, indicatorPaint);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 3dp at density 2.75 is 8.25, plus 0.5 gives 8.75, which
        // truncates to 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One tab; made by newTab and shown once added with addTab.
     */
    public static final class Tab {

        private final TabLayout parent;
        private CharSequence text;
        private int position = -1;
        private TextView view;

        private Tab(TabLayout parent) {
            this.parent = parent;
        }

        public CharSequence getText() {
            return text;
        }

        public void setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
                // Redraws so the underline width follows the new text; text set before addTab is
                // used when the view is made.
                parent.invalidate();
            }
        }

        /**
         * The index in the TabLayout, -1 until added.
         */
        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
