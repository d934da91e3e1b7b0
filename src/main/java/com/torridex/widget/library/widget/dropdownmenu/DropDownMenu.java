package com.torridex.widget.library.widget.dropdownmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A strip of filter tabs over a content view. Clicking a tab opens its panel (one of the popup
 * views) over the content, with a dim mask under it; clicking the open tab again, or the mask,
 * closes it. Choosing in a panel is the caller's business: it usually calls setTabText with the
 * choice and closeMenu.
 * <p>
 * The strip holds the tabs with a divider between each two: tab, divider, tab, divider, tab...
 * so the tab number n (from 0) is child 2n of the strip, the index setTabText(String, int) takes.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_SELECTED_COLOR = 0xFF1052F7;
    private static final int TEXT_UNSELECTED_COLOR = 0xFF333333;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;
    private static final int MASK_COLOR = 0x88888888;
    private static final int MENU_BACKGROUND_COLOR = 0xFFFFFFFF;

    /* the tabs and the dividers between them */
    private final LinearLayout tabMenuView;
    /* the content, the mask and the panels, stacked */
    private final FrameLayout containerView;
    /* holds the panels; only the open tab's panel is visible */
    private final FrameLayout popupMenuViews;
    private final View maskView;

    /* child index in tabMenuView of the open tab, -1 when closed */
    private int currentTabPosition = -1;
    private boolean tabClickable = true;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(MENU_BACKGROUND_COLOR);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(DIVIDER_COLOR);
        // At least 1px: at a density of 0.75, 0.5dp rounds to 0 and the line would vanish.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        containerView = new FrameLayout(context);
        // Height 0 with weight 1: the container takes all the height left under the strip and its
        // line.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        maskView = new View(context);
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(MENU_BACKGROUND_COLOR);
        popupMenuViews.setVisibility(GONE);
        // Taps on a panel's empty parts must not fall through to the mask or the content.
        popupMenuViews.setClickable(true);
    }

    /**
     * Builds the menu; replaces whatever an earlier call built.
     *
     * @param tabTexts    the tab titles, in order
     * @param popupViews  the panel of each tab, in the same order
     * @param contentView the view under the menu
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab n opens panel n, so the lists must match; the check comes before anything is
        // removed.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Closed before the old tabs go, so no position points into removed views.
        currentTabPosition = -1;
        tabMenuView.removeAllViews();
        // This also takes out the mask and the panel holder; both are added back below, after the
        // new content.
        containerView.removeAllViews();
        popupMenuViews.removeAllViews();

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i));
            // No divider after the last tab, which keeps tab n at child 2n.
            if (i < tabTexts.size() - 1) {
                addDivider();
            }
        }

        // detach frees a view still in another parent, since addView rejects a view that already
        // has one.
        containerView.addView(detach(contentView), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setVisibility(GONE);
        // Added in drawing order: content, then the mask over it, then the panels over the mask.
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            // Panel n is child n here, matched with the tab at strip child 2n.
            popupMenuViews.addView(detach(popupView), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        popupMenuViews.setVisibility(GONE);
        // Panels hang from the top of the content and wrap their height, so the mask shows below
        // an open panel.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private void addTab(String text) {
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(android.text.TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED_COLOR);
        tab.setText(text);
        tab.setPadding(dp(5), 0, dp(5), 0);
        // Drawable slot 2 is the right-hand one, where styleTab looks for the arrow.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, new ArrowDrawable(dp(8), dp(5)), null);
        tab.setCompoundDrawablePadding(dp(4));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        // After setOnClickListener, which would make the tab clickable again; new tabs follow
        // setTabClickable.
        tab.setClickable(tabClickable);
        // Width 0 with weight 1: tabs share equally what the dividers leave.
        tabMenuView.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(DIVIDER_COLOR);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.max(1, dp(0.5f)), LayoutParams.MATCH_PARENT);
        params.topMargin = dp(12);
        params.bottomMargin = dp(12);
        tabMenuView.addView(divider, params);
    }

    /**
     * Opens the tab's panel, or closes the menu when the tab is the open one.
     */
    private void switchMenu(View target) {
        // Step 2 visits only the tabs; i / 2 is the index of their panel.
        for (int i = 0; i < tabMenuView.getChildCount(); i += 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View panel = popupMenuViews.getChildAt(i / 2);
            if (tab == target) {
                if (currentTabPosition == i) {
                    closeMenu();
                    return;
                }
                // Only opening from closed shows the mask and holder; moving to another tab keeps
                // them and hides the other panel in this loop.
                if (currentTabPosition == -1) {
                    popupMenuViews.setVisibility(VISIBLE);
                    maskView.setVisibility(VISIBLE);
                }
                if (panel != null) {
                    panel.setVisibility(VISIBLE);
                }
                // Stores the strip index 2n, not the tab number.
                currentTabPosition = i;
                styleTab(tab, true);
            } else {
                styleTab(tab, false);
                if (panel != null) {
                    panel.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Sets the open tab's text and closes the menu; does only the closing when no tab is open.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
        closeMenu();
    }

    /**
     * Sets the text of the tab at a child index of the strip (2n for the tab number n, the
     * dividers being in between); other indices are ignored.
     */
    public void setTabText(String text, int index) {
        if (index < 0 || index >= tabMenuView.getChildCount()) {
            return;
        }
        View tab = tabMenuView.getChildAt(index);
        // Odd indices are dividers, plain Views, so they are skipped here.
        if (tab instanceof TextView) {
            ((TextView) tab).setText(text);
        }
    }

    public void setTabClickable(boolean clickable) {
        tabClickable = clickable;
        // Step 2 reaches only the tabs, never the dividers.
        for (int i = 0; i < tabMenuView.getChildCount(); i += 2) {
            tabMenuView.getChildAt(i).setClickable(clickable);
        }
    }

    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        styleTab((TextView) tabMenuView.getChildAt(currentTabPosition), false);
        // Strip index 2n maps back to panel n.
        View panel = popupMenuViews.getChildAt(currentTabPosition / 2);
        if (panel != null) {
            panel.setVisibility(GONE);
        }
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    private void styleTab(TextView tab, boolean open) {
        tab.setTextColor(open ? TEXT_SELECTED_COLOR : TEXT_UNSELECTED_COLOR);
        Drawable arrow = tab.getCompoundDrawables()[2];
        if (arrow instanceof ArrowDrawable) {
            ((ArrowDrawable) arrow).setOpen(open);
        }
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    private int dp(float value) {
        // Rounded to the nearest pixel: dp(44) at density 3 gives 132; dp(0.5f) at density 1 gives
        // 1, at 0.75 gives 0.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The little triangle after a tab's title: pointing down and grey when closed, up and in the
     * selected colour when open.
     */
    private static class ArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int width;
        private final int height;
        private boolean open;

        ArrowDrawable(int width, int height) {
            this.width = width;
            this.height = height;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF999999);
        }

        void setOpen(boolean open) {
            this.open = open;
            paint.setColor(open ? TEXT_SELECTED_COLOR : 0xFF999999);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // One Path reused and reset on each draw, so drawing allocates nothing.
            path.reset();
            // Open: apex at the top, pointing up; closed: apex at the bottom, pointing down.
            if (open) {
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
            } else {
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // The triangle leaves the corners of its bounds clear and has anti-aliased edges, so
            // it is never opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
