/*
 * Draws one rounded rectangle whose bounds and colour updateLine recomputes from the title
 * positions, the current page and the scroll fraction. Page events, position data, size changes
 * and most setters each store their input and then call updateLine, which clamps indices into the
 * list, interpolates between the current and next title and invalidates; onDraw only paints
 * lineRect. The interpolator setters do not call updateLine, so they show from the next update.
 */
package com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.torridex.widget.library.widget.magicindicator.buildins.UIUtil;
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line at the bottom, under the selected title, that slides to the next title while
 * the pager scrolls. Its ends move on their own interpolators, so with an accelerating start and
 * a decelerating end the line stretches and settles. With several colours it takes the colour
 * of the page (cycling) and blends between them while scrolling.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /* as wide as the title */
    public static final int MODE_MATCH_EDGE = 0;
    /* as wide as the title's content (inside its padding) */
    public static final int MODE_WRAP_CONTENT = 1;
    /* lineWidth wide, centred under the title */
    public static final int MODE_EXACTLY = 2;

    /**
     * Starts at 0, which is MODE_MATCH_EDGE.
     */
    private int mode;
    /**
     * Both default to linear, and the setters put linear back for null, so updateLine never meets
     * a null interpolator.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    /**
     * Lifts the line from the bottom edge and adds to the height this view asks for.
     */
    private float yOffset;
    private float lineHeight;
    /**
     * Insets both ends in the match-edge and wrap-content modes; MODE_EXACTLY ignores it.
     */
    private float xOffset;
    /**
     * Used only by MODE_EXACTLY; 10 dp by default.
     */
    private float lineWidth;
    private float roundRadius;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null or empty keeps whatever colour the paint already has.
     */
    private int[] colors;
    /**
     * The navigator's copy from the latest layout; null until the first one.
     */
    private List<PositionData> positionDataList;
    /**
     * Recomputed by updateLine, read by onDraw; left empty when there is nothing to draw.
     */
    private final RectF lineRect = new RectF();

    private int currentPosition;
    private float currentOffset;
    /**
     * onPageSelected treats 0 as the idle state.
     */
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only as tall as the line unless told exactly, so a wrap_content navigator is sized by
        // its titles.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        // Example: a 3 dp line at density 2 is 6 px; with yOffset 1.5 the ceiling of 7.5 gives 8.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) Math.ceil(lineHeight + yOffset);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The line's top and bottom come from getHeight, so a new height needs a recompute.
        updateLine();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty also when the ends cross, such as xOffset larger than half a title, or when
        // lineHeight is 0.
        if (lineRect.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentOffset = positionOffset;
        updateLine();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, onPageScrolled moves the line; only a jump without scrolling
        // moves it here.
        if (scrollState == 0) {
            currentPosition = position;
            currentOffset = 0;
            updateLine();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
        updateLine();
    }

    private void updateLine() {
        // No titles means nothing to draw, so the rect is cleared instead of kept from before.
        if (positionDataList == null || positionDataList.isEmpty()) {
            lineRect.setEmpty();
            invalidate();
            return;
        }
        int last = positionDataList.size() - 1;
        // Clamping keeps indices in range: with 3 titles at position 2, current and next are both
        // index 2, so the line stays put; a negative position uses index 0.
        PositionData current = positionDataList.get(Math.max(0, Math.min(currentPosition, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(currentPosition + 1, last)));

        if (colors != null && colors.length > 0) {
            // Math.abs keeps the index non-negative; with 2 colours, position 2 at offset 0.5 is
            // colours[0] halfway to colours[1].
            int currentColor = colors[Math.abs(currentPosition) % colors.length];
            int nextColor = colors[Math.abs(currentPosition + 1) % colors.length];
            paint.setColor(blend(currentColor, nextColor, currentOffset));
        }

        float currentLeft = lineLeft(current);
        float currentRight = lineRight(current);
        float nextLeft = lineLeft(next);
        float nextRight = lineRight(next);

        // Current 100..200, next 200..320, offset 0.5 and linear interpolators give 150..260; an
        // accelerating start with a decelerating end makes the right edge lead, so the line
        // stretches.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(currentOffset);
        lineRect.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(currentOffset);
        // Anchored to the bottom of this view, which the navigator stretches over the whole strip.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private float lineLeft(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.contentLeft + xOffset;
            case MODE_EXACTLY:
                // Title 100..200 and lineWidth 20 give 140..160, centred whatever the title's
                // padding.
                return data.left + (data.width() - lineWidth) / 2;
            // Reached only by MODE_MATCH_EDGE, since setMode rejects other values.
            default:
                return data.left + xOffset;
        }
    }

    private float lineRight(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.contentRight - xOffset;
            case MODE_EXACTLY:
                return data.left + (data.width() + lineWidth) / 2;
            default:
                return data.right - xOffset;
        }
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel moves linearly and is truncated: red 0 to 255 at fraction 0.5 gives 127;
        // fraction 0 returns from, 1 returns to.
        int a = (int) (((from >>> 24) & 0xff) + ((((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction));
        int r = (int) (((from >> 16) & 0xff) + ((((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction));
        int g = (int) (((from >> 8) & 0xff) + ((((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction));
        int b = (int) ((from & 0xff) + (((to & 0xff) - (from & 0xff)) * fraction));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public int getMode() {
        return mode;
    }

    /**
     * MODE_MATCH_EDGE, MODE_WRAP_CONTENT or MODE_EXACTLY.
     */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        updateLine();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        // onMeasure uses lineHeight, so the view has to be measured again.
        requestLayout();
        updateLine();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        updateLine();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        // The radius only affects drawing, so no recompute is needed.
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        updateLine();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        updateLine();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }

    /**
     * The live paint: its colour is drawn when no colours are set, and overwritten by updateLine
     * when they are.
     */
    public Paint getPaint() {
        return paint;
    }

    /**
     * One colour per page, cycling when there are fewer colours than pages.
     */
    public void setColors(int... colors) {
        // After null or an empty call, updateLine stops setting the paint colour, so the last one
        // stays.
        this.colors = colors;
        updateLine();
    }
}
