package com.torridex.widget.library.widget.state;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.torridex.widget.library.widget.SelectHelper;

/**
 * A TextView that shows the selection states of SelectHelper (STATE_SELECTED, STATE1..STATE9)
 * as view states, so a selector background or text colour can draw them:
 * <ul>
 * <li>STATE_SELECTED, STATE1 and STATE4..STATE9: state_selected (setSelected)</li>
 * <li>STATE2: state_checked</li>
 * <li>STATE3: state_activated (setActivated)</li>
 * </ul>
 * Without a background of its own it draws a chip: grey when idle, blue outline and blue text
 * in any of those states, with some padding when none was given.
 */
public class StateTextView extends TextView {

    private static final int CHOSEN_COLOR = 0xFF1052F7;
    private static final int CHOSEN_FILL = 0x1A1052F7;
    private static final int IDLE_FILL = 0xFFF5F5F5;

    /**
     * This class's own ids for the three view states, used only in viewStateOf and isViewStateOn.
     */
    private static final int VIEW_SELECTED = 0;
    private static final int VIEW_CHECKED = 1;
    private static final int VIEW_ACTIVATED = 2;

    /**
     * Merged into the drawable state, since TextView has no checked setter.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /* one bit per SelectHelper state; no initializer, the super constructor may read it */
    private int stateFlags;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultLook();
    }

    public StateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaultLook();
    }

    /**
     * Turns one of SelectHelper's states on or off; the view state it maps to stays on while any
     * state mapped to it is on. States outside 0..30 are ignored.
     */
    public void setStateEnabled(int state, boolean enabled) {
        // 1 << state stays a positive int only for 0..30.
        if (state < 0 || state > 30) {
            return;
        }
        if (enabled) {
            stateFlags |= 1 << state;
        } else {
            stateFlags &= ~(1 << state);
        }
        // Only the view state that this state maps to is refreshed. For example, turning STATE1
        // off while STATE4 is on keeps the view selected.
        switch (viewStateOf(state)) {
            case VIEW_CHECKED:
                // Checked exists only through onCreateDrawableState, so the drawable state is
                // rebuilt.
                refreshDrawableState();
                break;
            case VIEW_ACTIVATED:
                setActivated(isViewStateOn(VIEW_ACTIVATED));
                break;
            default:
                setSelected(isViewStateOn(VIEW_SELECTED));
                break;
        }
    }

    public boolean isStateEnabled(int state) {
        return state >= 0 && state <= 30 && (stateFlags & (1 << state)) != 0;
    }

    /**
     * Turns every state off.
     */
    public void clearStatus() {
        // The bits are cleared before the calls below, so refreshDrawableState drops checked as
        // well.
        stateFlags = 0;
        setSelected(false);
        setActivated(false);
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (isViewStateOn(VIEW_CHECKED)) {
            // One extra slot is asked for, to hold the merged state.
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            return mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return super.onCreateDrawableState(extraSpace);
    }

    private static int viewStateOf(int state) {
        switch (state) {
            case SelectHelper.STATE2:
                return VIEW_CHECKED;
            case SelectHelper.STATE3:
                return VIEW_ACTIVATED;
            default:
                return VIEW_SELECTED;
        }
    }

    private boolean isViewStateOn(int viewState) {
        // Scans all 31 bits, so a view state stays on while any state mapped to it is on.
        for (int state = 0; state <= 30; state++) {
            if ((stateFlags & (1 << state)) != 0 && viewStateOf(state) == viewState) {
                return true;
            }
        }
        return false;
    }

    private void applyDefaultLook() {
        // A background given by the caller, for example from XML, is kept, and then text colour,
        // padding and gravity are left alone too.
        if (getBackground() != null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first matching entry, so the empty set has to come last, as
        // the fallback.
        background.addState(new int[]{android.R.attr.state_selected}, chip(density, true));
        background.addState(new int[]{android.R.attr.state_checked}, chip(density, true));
        background.addState(new int[]{android.R.attr.state_activated}, chip(density, true));
        background.addState(new int[0], chip(density, false));
        setBackground(background);

        // The idle text keeps the colour the attributes gave.
        int idleText = getCurrentTextColor();
        setTextColor(new ColorStateList(
                new int[][]{
                        {android.R.attr.state_selected},
                        {android.R.attr.state_checked},
                        {android.R.attr.state_activated},
                        {}},
                new int[]{CHOSEN_COLOR, CHOSEN_COLOR, CHOSEN_COLOR, idleText}));

        // Padding is only added when none was given on any side.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int horizontal = (int) (12 * density + 0.5f);
            int vertical = (int) (6 * density + 0.5f);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        setGravity(Gravity.CENTER);
    }

    private static GradientDrawable chip(float density, boolean chosen) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * density);
        drawable.setColor(chosen ? CHOSEN_FILL : IDLE_FILL);
        // The stroke is at least 1 px. The idle stroke matches its fill, so both chips have the
        // same size.
        drawable.setStroke(Math.max(1, (int) (density + 0.5f)), chosen ? CHOSEN_COLOR : IDLE_FILL);
        return drawable;
    }
}
