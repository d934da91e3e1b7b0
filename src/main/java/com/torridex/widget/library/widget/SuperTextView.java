/*
 * Draws a second, separately styled text, called the extra text, beside the main TextView text,
 * and makes room for it by enlarging the view's padding on one side. The constructor reads the
 * extra-text attributes and the base padding. The setters store values and request layout or a
 * redraw. onMeasure builds the extra text's Layout, sizes the view, and then adds the extra
 * block's size to the side of originPadding chosen by constrains through super.setPadding, so the
 * main text lays out in the space that is left. onDraw asks getAlignTranslatePointF for an origin
 * that applies extPadding and salutationGravity, then paints the extra background and the extra
 * text there. originPadding is the shared baseline: each padding change made while measuring is
 * rebuilt from it.
 */
package com.torridex.widget.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.torridex.widget.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 支持设置Padding属性的TextView<br>
 */
public class SuperTextView extends DivideTextView {

    private static final String TAG = SuperTextView.class.getSimpleName();
    private static final boolean debug = false;

    /**
     * Bit flags combined in salutationGravity; getTranslatePoint tests RIGHT and BOTTOM with
     * bitwise AND, so several flags can sit in one value.
     */
    public static final int LEFT   = 1;
    public static final int TOP    = 2;
    public static final int RIGHT  = 4;
    public static final int BOTTOM = 8;

    /**
     * The centering flags sit above the four side bits, so CENTER is 16 | 32 = 48 and can be
     * combined with a side bit; getTranslatePoint checks RIGHT before CENTER_HORIZONTAL and BOTTOM
     * before CENTER_VERTICAL, so a side bit wins over centering.
     */
    public static final int CENTER_HORIZONTAL = 1 << 4;
    public static final int CENTER_VERTICAL   = 1 << 5;
    public static final int CENTER            = CENTER_HORIZONTAL | CENTER_VERTICAL;

    /**
     * Plain enumerated values for constrains, not flags: each one names the single side of the
     * view where the extra text block takes its room. ALIGN_RIGHT is 3 while the RIGHT gravity bit
     * is 4, so the two sets are not interchangeable.
     */
    public static final int ALIGN_LEFT   = 1;
    public static final int ALIGN_TOP    = 2;
    public static final int ALIGN_RIGHT  = 3;
    public static final int ALIGN_BOTTOM = 4;

    /**
     * Source-only marker for int parameters and fields that hold gravity bit values; it declares
     * no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gravity {
    }

    /**
     * Source-only marker for values meant to be one of the ALIGN_* sides.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Constrains {
    }

    /**
     * 额外的文本
     */
    private              String salutationText;
    /**
     * 额外的文本的背景
     */
    private              Drawable extBackgroundDrawable;
    /**
     * 原始的文本的背景
     */
    private              Drawable backgroundDrawable;
    /**
     * 原始的padding
     */
    private final int[] originPadding = new int[4];
    /**
     * 额外的文本padding
     */
    private final int[] extPadding    = new int[4];
    /**
     * 受约束的文本重量，需和{@link #salutationTextWeightSum} 配合使用
     */
    private       int   salutationTextWeight;
    /**
     * 受约束的总重量
     */
    private       int   salutationTextWeightSum;
    /**
     * 作用同 layout_gravity
     */
    @Gravity
    private int salutationGravity;
    /**
     * 额外文本占据的位置，取值见 {@link Constrains}
     */
    @Constrains
    private int constrains;
    /**
     * 额外的文本画笔
     */
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 额外的文本
     */
    private Layout salutationLayout;
    /**
     * 指定宽度即 layout_width="100dp"
     */
    private float  fixedTextWidth;
    /**
     * 指定高度即 layout_height="100dp"
     */
    private float  fixedTextHeight;
    /**
     * 目标宽度
     */
    private float  salutationTextWidth;
    /**
     * 目标高度
     */
    private float  salutationTextHeight;
    /**
     * 文本行数，为1时使用单行布局
     */
    private int    salutationLines;

    public SuperTextView(Context context) {
        this(context, null, 0);
    }

    /**
     * Uses R.attr.superTextView as the default style attribute, so a theme can restyle every
     * instance created from XML.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.superTextView);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // First pass reads the custom st_ attributes; any that are missing fall back to
        // R.style.SuperTextView and then to the literal defaults passed here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SuperTextView, defStyleAttr, R.style.SuperTextView);
        setExtText(typedArray.getString(R.styleable.SuperTextView_st_extText));
        setExtTextColor(typedArray.getColor(
                R.styleable.SuperTextView_st_extTextColor, 0));
        setExtTextSize(typedArray.getDimensionPixelSize(
                R.styleable.SuperTextView_st_extTextSize, 0));
        setExtLines(typedArray.getInteger(
                R.styleable.SuperTextView_st_extLines, 0));
        // Both the side and the gravity default to 1: ALIGN_LEFT for the side, and for gravity the
        // LEFT bit, for which getTranslatePoint applies no gravity shift.
        setExtConstrainsInner(typedArray.getInt(
                R.styleable.SuperTextView_st_extConstrains, ALIGN_LEFT));
        setExtTextWidth(typedArray.getDimension(
                R.styleable.SuperTextView_st_extTextWidth, 0));
        setExtTextHeight(typedArray.getDimension(
                R.styleable.SuperTextView_st_extTextHeight, 0));
        setExtTextWeight(typedArray.getInteger(
                R.styleable.SuperTextView_st_extTextWeight, 0));
        setExtTextWeightSum(typedArray.getInteger(
                R.styleable.SuperTextView_st_extTextWeightSum, 0));
        setExtGravityInner(typedArray.getInt(
                R.styleable.SuperTextView_st_extGravity, ALIGN_LEFT));
        setExtBackground(typedArray.getDrawable(
                R.styleable.SuperTextView_st_extBackground));

        setExtTextStyle(typedArray.getInt(R.styleable.SuperTextView_st_extTextStyle, Typeface.NORMAL));

        int padding = (int) typedArray.getDimension(
                R.styleable.SuperTextView_st_padding, 0);
        int paddingLeft = (int) typedArray.getDimension(
                R.styleable.SuperTextView_st_paddingLeft, 0);
        int paddingTop = (int) typedArray.getDimension(
                R.styleable.SuperTextView_st_paddingTop, 0);
        int paddingRight = (int) typedArray.getDimension(
                R.styleable.SuperTextView_st_paddingRight, 0);
        int paddingBottom = (int) typedArray.getDimension(
                R.styleable.SuperTextView_st_paddingBottom, 0);
        // A non-zero st_padding overrides the four single sides; for example, st_padding 8dp
        // together with st_paddingLeft 20dp gives 8dp on all four sides.
        if (0 != padding) {
            setExtPadding(padding, padding,
                    padding, padding);
        } else {
            setExtPadding(paddingLeft, paddingTop,
                    paddingRight, paddingBottom);
        }
        typedArray.recycle();

        // Second pass reads the standard android padding attributes into originPadding only; this
        // copy is the baseline that onMeasure adds the extra block's room to.
        typedArray = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.padding,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom});
        // Indices follow the order of the attribute array built just above.
        padding = (int) typedArray.getDimension(0, 0);
        paddingLeft = (int) typedArray.getDimension(1, 0);
        paddingTop = (int) typedArray.getDimension(2, 0);
        paddingRight = (int) typedArray.getDimension(3, 0);
        paddingBottom = (int) typedArray.getDimension(4, 0);
        if (0 != padding) {
            setPaddingInner(padding, padding,
                    padding, padding);
        } else {
            setPaddingInner(paddingLeft, paddingTop,
                    paddingRight, paddingBottom);
        }
        typedArray.recycle();
    }

    /**
     * @param style {@link Typeface#BOLD} etc
     */
    public void setExtTextStyle(int style) {
        // Typeface.defaultFromStyle gives the default family in the requested style. Only a redraw
        // is requested, so the widths measured with the old style stay in place until something
        // else triggers a measure.
        textPaint.setTypeface(Typeface.defaultFromStyle(style));
        invalidate();
    }

    /**
     * Only stored and redrawn; drawExtBackground computes its bounds again on every draw.
     */
    public void setExtBackground(Drawable salutationBackgroundDrawable) {
        this.extBackgroundDrawable = salutationBackgroundDrawable;
        invalidate();
    }

    public void setExtGravity(@Gravity int salutationGravity) {
        setExtGravityInner(salutationGravity);
    }

    /**
     * requestLayout is skipped while the view is not shown; getTranslatePoint reads the gravity
     * directly at draw time either way.
     */
    private void setExtGravityInner(@Gravity int salutationGravity) {
        this.salutationGravity = salutationGravity;
        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * Always requests layout, because onMeasure rebuilds salutationLayout and the reserved padding
     * from this text; there, null or empty text drops the layout.
     */
    public void setExtText(String text) {
        this.salutationText = text;
        requestLayout();
        invalidate();
    }

    public void setExtText(int resId) {
        this.salutationText = getResources().getString(resId);
        requestLayout();
        invalidate();
    }

    /**
     * Color does not change any size, so a redraw is enough.
     */
    public void setExtTextColor(int color) {
        this.textPaint.setColor(color);
        invalidate();
    }

    /**
     * Also invalidates, so the extra text and the backgrounds painted in onDraw repaint along with
     * the new main text.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        invalidate();
    }

    /**
     * The size is in pixels, as the constructor passes getDimensionPixelSize; it changes the
     * measured width, so layout is requested when the view is shown.
     */
    public void setExtTextSize(int size) {
        this.textPaint.setTextSize(size);
        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * A value of 1 makes onMeasure try a single-line BoringLayout; any other value, including 0,
     * gives a wrapping StaticLayout with no line limit.
     */
    public void setExtLines(int lines) {
        salutationLines = lines;
        if (isShown()) {
            requestLayout();
        }
    }

    public void setExtConstrains(@Constrains int constrains) {
        setExtConstrainsInner(constrains);
    }

    /**
     * Clears the stored target size so that, until the next measure fills it in again,
     * getTranslatePoint does not align using a width and height measured for the previous side.
     */
    public void setExtConstrainsInner(@Constrains int constrains) {
        salutationTextHeight = 0;
        salutationTextWidth = 0;
        this.constrains = constrains;
        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * The fixed width is used only under a left or right constraint, when the weight rule does not
     * apply.
     */
    public void setExtTextWidth(float textWidth) {
        this.fixedTextWidth = textWidth;
        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * The fixed height is used for top or bottom constraints when the weight rule does not apply,
     * and by onMeasure as the whole view height under AT_MOST.
     */
    public void setExtTextHeight(float textHeight) {
        this.fixedTextHeight = textHeight;
        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * The weight only takes effect together with a weight sum: onMeasure takes weight / weightSum
     * of the spec size.
     */
    public void setExtTextWeight(int weight) {
        this.salutationTextWeight = weight;
        if (isShown()) {
            requestLayout();
        }
    }

    public void setExtTextWeightSum(int weightSum) {
        this.salutationTextWeightSum = weightSum;
        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * Final and passed straight to super without touching originPadding, so whenever an extra
     * layout exists, resetLayoutPadding rebuilds the padding from originPadding and replaces
     * values set here.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /**
     * Updates both the applied padding and the originPadding baseline, so the value lasts through
     * the next measure, which then adds the extra block's room on top of it.
     */
    public void setRealPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        setPaddingInner(left, top, right, bottom);
    }

    /**
     * These are the inner gaps around the extra text block, in pixels; the index order start, top,
     * end, bottom matches originPadding.
     */
    public void setExtPadding(int start, int top, int end, int bottom) {
        extPadding[0] = start;
        extPadding[1] = top;
        extPadding[2] = end;
        extPadding[3] = bottom;

        if (isShown()) {
            requestLayout();
        }
    }

    /**
     * Only records the baseline; nothing is applied until onMeasure or resetLayoutPadding calls
     * super.setPadding.
     */
    private void setPaddingInner(int start, int top, int end, int bottom) {
        originPadding[0] = start;
        originPadding[1] = top;
        originPadding[2] = end;
        originPadding[3] = bottom;
    }

    public  String        getExtText() {
        return salutationText;
    }

    /**
     * The target width set during measure; it is 0 before the first measure and right after
     * setExtConstrains.
     */
    public  float         getExtTextWidth() {
        return salutationTextWidth;
    }

    public  float         getExtTextHeight() {
        return salutationTextHeight;
    }

    public  int           getExtGravity() {
        return salutationGravity;
    }

    public  int           getExtTextWeight() {
        return salutationTextWeight;
    }

    public  int           getExtTextWeightSum() {
        return salutationTextWeightSum;
    }

    /**
     * Returns the live array, so writing into it changes the extra padding without requesting
     * layout.
     */
    public  int[]         getExtPadding() {
        return extPadding;
    }

    /**
     * Null until a measure pass runs with non-empty extra text.
     */
    public  Layout        getExtLayout() {
        return salutationLayout;
    }

    public  Drawable      getExtBackgroundDrawable() {
        return extBackgroundDrawable;
    }

    public  boolean       isTextEmpty() {
        return TextUtils.isEmpty(salutationText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, so getLayout returns the main text laid out with the padding
        // currently applied; the padding computed at the end of this method reaches the main text
        // on a later pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int origStart = originPadding[0];
        int origTop = originPadding[1];
        int origEnd = originPadding[2];
        int origBottom = originPadding[3];

        // Horizontal room taken by the base padding and the left and right compound drawables; for
        // example, padding 10 + 10 and a 24 px left icon with 8 px drawable padding gives 52.
        int drawablePadding = origStart + origEnd
                + getDrawableSize(0) + getDrawableSize(2);

        int drawablePaddingVertical = origTop + origBottom
                + getDrawableSize(1) + getDrawableSize(3);

        // for salutation text
        float textWidth = 0;
        // Natural one-line width of the extra text, or 0 when it is empty.
        if (!TextUtils.isEmpty(salutationText)) {
            textWidth = textPaint.measureText(salutationText, 0, salutationText.length());
        }
        float weight = 0;
        float weightHeight = 0;
        if (isHorizontalConstrains()) {
            // The weight applies when the width is exact, or too small for the text, and a weight
            // is set: width 300 EXACTLY with weight 1 and sum 4 gives 75. Otherwise a fixed width
            // wins, or else the text width capped by the space left after drawables: spec 300,
            // drawable room 52 and text 80 give 80.
            if ((MeasureSpec.EXACTLY == widthMode || specWidth <= textWidth) && salutationTextWeight != 0) {
                weight = 1f * salutationTextWeight / salutationTextWeightSum * specWidth;
            } else {
                weight = fixedTextWidth > 0 ?
                        fixedTextWidth : Math.min(specWidth - drawablePadding, textWidth);
            }
        } else if (isVerticalConstrains()) {
            // The vertical weight needs an exact height: weight 1 of sum 3 over 240 gives 80.
            // Without it the fixed height is used, or 0, which later means the layout's own
            // height.
            if (MeasureSpec.EXACTLY == heightMode && salutationTextWeight != 0) {
                weightHeight = 1f * salutationTextWeight / salutationTextWeightSum * specHeight;
            } else {
                weightHeight = fixedTextHeight > 0 ? fixedTextHeight : 0;
            }

            // Under AT_MOST the block is only as wide as its text, up to the space left; otherwise
            // it spans the spec width minus the extra side padding.
            if (MeasureSpec.AT_MOST == widthMode) {
                weight = Math.min(specWidth - drawablePadding, textWidth);
            } else {
                weight = specWidth - extPadding[0] - extPadding[2];
            }
        }

        // The main text layout from super.onMeasure; it can be null, which the AT_MOST branches
        // check.
        Layout oldLayout = getLayout();

        if (!TextUtils.isEmpty(salutationText)) {
            // Rounds the target width; negative results, such as when drawables take more than the
            // spec width, are clamped to 0 for the layout constructors.
            int layoutWidth = Math.round(weight);
            // Exactly one line of boring text uses a BoringLayout with ellipsizing switched on;
            // anything else, including the default line count 0, wraps freely in a StaticLayout.
            BoringLayout.Metrics boring = 1 == salutationLines
                    ? BoringLayout.isBoring(salutationText, textPaint) : null;
            if (null != boring) {
                salutationLayout = new BoringLayout(
                        salutationText,
                        textPaint, layoutWidth > 0 ? layoutWidth : 0,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                        boring, true);
            } else {
                salutationLayout = new StaticLayout(
                        salutationText,
                        textPaint, layoutWidth > 0 ? layoutWidth : 0,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                        false);
            }

            // Stores the target box that getTranslatePoint uses for gravity shifts and that
            // getExtTextWidth and getExtTextHeight return.
            salutationTextWidth = layoutWidth;
            salutationTextHeight = weightHeight != 0 ? weightHeight : getExtLayoutHeight();
        } else if (null != salutationLayout) {
            salutationLayout = null;
            super.setPadding(originPadding[0],
                    originPadding[1],
                    originPadding[2],
                    originPadding[3]);
        }

        // EXACTLY takes the spec width. Under AT_MOST the width starts from the main text plus the
        // drawable room, then adds the extra block and its padding for left or right sides, or
        // takes the larger of the two for top or bottom sides, capped at the spec: 52 + 100 + 80 +
        // 8 + 8 = 248 under a limit of 300. Under AT_MOST, any other constrains value fills the
        // spec width.
        if (MeasureSpec.EXACTLY == widthMode) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            if (MeasureSpec.AT_MOST == widthMode) {
                if (null != oldLayout) {
                    width = drawablePadding + oldLayout.getWidth();
                } else {
                    width = drawablePadding;
                }
                if (isHorizontalConstrains()) {
                    width = width + getExtLayoutWidth() + extPadding[0] + extPadding[2];
                    if (width >= specWidth) {
                        width = specWidth;
                    }
                } else if (isVerticalConstrains()) {
                    if (width < specWidth) {
                        width = Math.max(width, getExtLayoutWidth() + extPadding[0] + extPadding[2]);
                        if (width >= specWidth) {
                            width = specWidth;
                        }
                    } else { // width >= specWidth 不应该大于 specWidth
                        width = specWidth;
                    }
                } else {
                    width = specWidth;
                }
            } else if (MeasureSpec.UNSPECIFIED == widthMode) {
                // With no limit, side-by-side blocks add their widths and stacked blocks take the
                // wider one.
                if (isHorizontalConstrains()) {
                    width =  drawablePadding + oldLayout.getWidth()
                            + getExtLayoutWidth() + extPadding[0] + extPadding[2];
                } else {
                    width =  Math.max(drawablePadding + oldLayout.getWidth(),
                            getExtLayoutWidth() + extPadding[0] + extPadding[2]);
                }
            }
        }

        if (MeasureSpec.EXACTLY == heightMode) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // AT_MOST without a fixed height: stacked blocks add up, so 0 + main 40 + extra 30 +
            // padding 5 + 5 gives 80; otherwise the height is raised to the extra block's when
            // that is taller, so main 40 against extra 60 + 10 gives 70; both results are capped
            // at the spec.
            if (0 >= fixedTextHeight && MeasureSpec.AT_MOST == heightMode) {
                height = drawablePaddingVertical;
                if (null != oldLayout) {
                    height += oldLayout.getHeight();
                }
                if (isVerticalConstrains()) {
                    height += getExtLayoutHeight()
                            + extPadding[1] + extPadding[3];
                } else if (height < Math.min(specHeight,
                        getExtLayoutHeight() + extPadding[1] + extPadding[3])) {
                    height = Math.min(specHeight,
                            getExtLayoutHeight() + extPadding[1] + extPadding[3]);
                }
                height = Math.min(height, specHeight);
            } else if (MeasureSpec.UNSPECIFIED == heightMode) {
                // With no limit, stacked blocks add their heights and side-by-side blocks take the
                // taller one.
                if (isVerticalConstrains()) {
                    height = drawablePaddingVertical + oldLayout.getHeight() + getExtLayoutHeight()
                            + extPadding[1] + extPadding[3];
                } else {
                    height = Math.max(drawablePaddingVertical + oldLayout.getHeight(),
                            getExtLayoutHeight() + extPadding[1] + extPadding[3]);
                }
            } else if (0f < fixedTextHeight) {
                height = (int) fixedTextHeight;
            }
        }

        // reset the padding for salutation text
        if (null != salutationLayout) {
            if (isHorizontalConstrains()) {
                resetLayoutPadding((int) weight + extPadding[0] + extPadding[2]);
            } else if (isVerticalConstrains()) {
                // Under AT_MOST the reserved height is capped by the measured view height.
                if (MeasureSpec.AT_MOST == heightMode) {
                    resetLayoutPadding((int) Math.min(salutationTextHeight + extPadding[1] + extPadding[3], height));
                } else if (0 != weightHeight) {
                    resetLayoutPadding((int) (weightHeight + extPadding[1] + extPadding[3]));
                } else {
                    resetLayoutPadding((int) (salutationTextHeight + extPadding[1] + extPadding[3]));
                }
            }
        }

        setMeasuredDimension(width, height);
    }

    /**
     * The width given to the layout's constructor, or 0 when there is no extra layout.
     */
    public int getExtLayoutWidth() {
        if (null == salutationLayout) {
            return 0;
        }
        return salutationLayout.getWidth();
    }

    public int getExtLayoutHeight() {
        if (null == salutationLayout) {
            return 0;
        }
        return salutationLayout.getHeight();
    }

    /**
     * The index follows getCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom. Returns the
     * icon's intrinsic size along that axis plus the compound drawable padding, or 0 when no icon
     * is set there.
     */
    private int getDrawableSize(int index) {
        int size = 0;
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[index] != null) {
            size += getCompoundDrawablePadding();
            switch (index) {
                case 0:
                case 2:
                    size += drawables[index].getIntrinsicWidth();
                    break;
                case 1:
                case 3:
                    size += drawables[index].getIntrinsicHeight();
                    break;
            }
        }
        return size;
    }

    /**
     * The argument is the size to reserve; the side comes from the constrains field. Each case
     * rebuilds all four paddings from originPadding, and calls setPadding only when the target
     * side differs, so a pass that reaches the same value does not request another layout. Values
     * other than the four ALIGN_* sides leave the padding unchanged.
     */
    private void resetLayoutPadding(int constrains) {
        switch (this.constrains) {
            case ALIGN_LEFT:
                if (originPadding[0] + constrains != getPaddingLeft()) {
                    super.setPadding(originPadding[0] + constrains,
                            originPadding[1], originPadding[2], originPadding[3]);
                }
                break;
            case ALIGN_TOP:
                if (originPadding[1] + constrains != getPaddingTop()) {
                    super.setPadding(originPadding[0], originPadding[1] + constrains,
                            originPadding[2], originPadding[3]);
                }
                break;
            case ALIGN_RIGHT:
                if (originPadding[2] + constrains != getPaddingRight()) {
                    super.setPadding(originPadding[0], originPadding[1],
                            originPadding[2] + constrains, originPadding[3]);
                }
                break;
            case ALIGN_BOTTOM:
                if (originPadding[3] + constrains != getPaddingBottom()) {
                    super.setPadding(originPadding[0], originPadding[1],
                            originPadding[2], originPadding[3] + constrains);
                }
                break;
        }
    }

    /**
     * 空间是否占用的是水平空间
     */
    public boolean isHorizontalConstrains() {
        return ALIGN_LEFT == constrains || ALIGN_RIGHT == constrains;
    }

    public boolean isVerticalConstrains() {
        return ALIGN_TOP == constrains || ALIGN_BOTTOM == constrains;
    }

    /**
     * Starts from the side-based origin and shifts it by salutationGravity inside the target box,
     * salutationTextWidth by salutationTextHeight. When the first line ends before the box edge,
     * RIGHT shifts by the gap: box 100 with line right 60 gives +40. When the text fills its box
     * and the block is not placed beside the main text, the shift is taken within the whole view
     * instead.
     */
    private PointF getTranslatePoint(float offsetX, float offsetY){
        int width = getWidth();
        int height = getHeight();

        // Only the first line's right edge is used for horizontal alignment.
        float right = null == salutationLayout ? 0 : salutationLayout.getLineRight(0);
        float bottom = getExtLayoutHeight();

        if ((salutationGravity & RIGHT) != 0) {
            if (right < salutationTextWidth) {
                offsetX = offsetX + salutationTextWidth - right;
            } else if (!isHorizontalConstrains() && salutationTextWidth < width) {
                offsetX = offsetX + width - salutationTextWidth;
            }
        } else if ((salutationGravity & CENTER_HORIZONTAL) != 0) {
            if (right < salutationTextWidth) {
                offsetX = offsetX + (salutationTextWidth - right) / 2f;
            } else if (!isHorizontalConstrains() && right < width) {
                offsetX = offsetX + (width - right) / 2f;
            }
        }

        // BOTTOM works like RIGHT on the vertical axis, using the layout height against the target
        // height.
        if ((salutationGravity & BOTTOM) != 0) {
            if (bottom < salutationTextHeight) {
                offsetY = offsetY + salutationTextHeight - bottom;
            } else if (!isVerticalConstrains() && salutationTextHeight < height) {
                offsetY = offsetY + height - salutationTextHeight;
            }
        } else if ((salutationGravity & BOTTOM) != 0) {
            if (bottom > salutationTextHeight) {
                offsetY = offsetY + salutationTextHeight - bottom;
            }
        } else if ((salutationGravity & CENTER_VERTICAL) != 0) {
            if (bottom < salutationTextHeight) {
                offsetY = offsetY + (salutationTextHeight - bottom) / 2;
            } else if (!isVerticalConstrains() && bottom < height) {
                offsetY = (height - (int) bottom) / 2;
            }
        }

        // When the main text has bottom gravity and is taller than its content area, the extra
        // text moves down by the overflow: text 120 in 100 available gives +20.
        Layout mainLayout = getLayout();
        if (mainLayout != null) {
            int mainTextHeight = mainLayout.getHeight();
            int mainBottom = getHeight() - getPaddingTop() - getPaddingBottom()
                    - getDrawableSize(1) - getDrawableSize(3);
            if ((getGravity() & android.view.Gravity.BOTTOM) != 0
                    && mainTextHeight > mainBottom) {
                offsetY += mainTextHeight - mainBottom;
            }
        }

        return new PointF(offsetX, offsetY);
    }

    /**
     * Picks the origin by side: left and top blocks start at the extra padding; right blocks start
     * at the width minus the box width minus the end padding (300 - 75 - 8 = 217); bottom blocks
     * start at the height minus the box height minus the bottom padding. Any other constrains
     * value returns null.
     */
    public PointF getAlignTranslatePointF() {
        int width = getWidth();
        int height = getHeight();
        float left, top;
        PointF pointF = null;

        switch (constrains) {
            case ALIGN_LEFT:
                pointF = getTranslatePoint(extPadding[0], extPadding[1]);
                break;
            case ALIGN_TOP:
                left = extPadding[0];
                top = extPadding[1];
                pointF = getTranslatePoint(left, top);
                break;
            case ALIGN_RIGHT:
                left = width - salutationTextWidth - extPadding[2];
                top = extPadding[1];
                pointF = getTranslatePoint(left, top);
                break;
            case ALIGN_BOTTOM:
                left = extPadding[0];
                top = height - salutationTextHeight - extPadding[3];
                pointF = getTranslatePoint(left, top);
                break;
        }

        return pointF;
    }

    @Override
    public Drawable getBackground() {
        return super.getBackground();
    }

    /**
     * Forwards the view's drawable state to both backgrounds, so state-list drawables follow
     * pressed, focused and similar states.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable drawable = backgroundDrawable;
        if (drawable != null) {
            drawable.setState(getDrawableState());
        }
        drawable = extBackgroundDrawable;
        if (drawable != null) {
            drawable.setState(getDrawableState());
        }

    }

    /**
     * Skips any running state transition on both backgrounds and shows their current state at
     * once.
     */
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        Drawable drawable = backgroundDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
        drawable = extBackgroundDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the main content first; the backgrounds and the extra text follow and are
        // painted over it, with the extra background before the extra text so the text shows on
        // top.
        super.onDraw(canvas);
        PointF pf = getAlignTranslatePointF();

        drawBackground(canvas);
        drawExtBackground(canvas, pf);

        drawExtText(canvas, pf);
    }

    private  void drawBackground(Canvas canvas) {
        // get the background draw bound
        if (backgroundDrawable != null) {
            // Bounds start as the whole view, and the chosen side decides how far they reach: left
            // and right sides stop at the opposite padding and at the extra block's height, while
            // top and bottom sides limit the width to the block.
            int left = 0, top = 0;
            int right = this.getWidth();
            int bottom = this.getHeight();

            Layout layout = this.getLayout();
            int mainTxtW = 0;
            int mainTxtH = 0;
            if (null != layout) {
                mainTxtW = layout.getWidth();
                mainTxtH = layout.getHeight();
            }

            switch (constrains) {
                case ALIGN_LEFT:
                    right -= getPaddingRight();
                    bottom = Math.min(bottom, salutationLayout.getHeight() + extPadding[1] + extPadding[3]);
                    break;
                case ALIGN_TOP:
                    right = Math.min(right, salutationLayout.getWidth() + extPadding[0] + extPadding[2]);
                    bottom -= getPaddingBottom();
                    break;
                case ALIGN_RIGHT:
                    right -= getPaddingLeft();
                    bottom = Math.min(bottom, salutationLayout.getHeight() + extPadding[1] + extPadding[3]);
                    break;
                case ALIGN_BOTTOM:
                    right = Math.min(right, salutationLayout.getWidth() + extPadding[0] + extPadding[2]);
                    break;
                default:
                    right = 0;
                    bottom = 0;
                    break;
            }

            backgroundDrawable.setBounds(left, top, right, bottom);
            backgroundDrawable.draw(canvas);
        }
    }

    private void drawExtBackground(Canvas canvas, PointF pf) {
        // get the background draw bound
        if (extBackgroundDrawable != null && null != salutationLayout) {
            // Bounds cover the strip reserved in onMeasure. For the left side they run from 0 to
            // the padding added over the baseline, so padding 101 over baseline 10 gives 91 px;
            // the right side mirrors this from the right edge. Vertically the strip starts
            // extPadding top above the drawn text, using the origin from getAlignTranslatePointF.
            int left = 0, top = 0;
            int right = this.getWidth();
            int bottom = this.getHeight();

            switch (constrains) {
                case ALIGN_LEFT:
                    left = 0;
                    top = pf != null ? (int) pf.y - extPadding[1] : 0;
                    right = getPaddingLeft() - originPadding[0];
                    bottom = Math.min(bottom, top + salutationLayout.getHeight() + extPadding[1] + extPadding[3]);
                    break;
                case ALIGN_TOP:
                    top = 0;
                    right = Math.min(right, salutationLayout.getWidth() + extPadding[0] + extPadding[2]);
                    bottom = getPaddingTop() - originPadding[1];
                    break;
                case ALIGN_RIGHT:
                    top = pf != null ? (int) pf.y - extPadding[1] : 0;
                    left = right - getPaddingRight() + originPadding[2];
                    bottom = Math.min(bottom, top + salutationLayout.getHeight() + extPadding[1] + extPadding[3]);
                    break;
                case ALIGN_BOTTOM:
                    top = bottom - getPaddingBottom() + originPadding[3];
                    right = Math.min(right, salutationLayout.getWidth() + extPadding[0] + extPadding[2]);
                    break;
                default:
                    right = 0;
                    bottom = 0;
                    break;
            }

            extBackgroundDrawable.setBounds(left, top, right, bottom);
            extBackgroundDrawable.draw(canvas);
        }
    }

    private void drawExtText(Canvas canvas, PointF pf) {
        // draw the salutation text
        if (null != salutationLayout) {
            // Translates to the computed origin and restores afterwards, so the transform does not
            // carry over into later drawing; with no origin the layout is drawn at 0,0.
            canvas.save();
            if (null != pf) {
                canvas.translate(pf.x, pf.y);
            }
            salutationLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the base state under the key "super" together with the extra-text fields;
        // onRestoreInstanceState reads the same keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putString("text", salutationText);
        bundle.putFloat("textSize", textPaint.getTextSize());
        bundle.putInt("textColor", textPaint.getColor());
        bundle.putInt("paddingLeft", extPadding[0]);
        bundle.putInt("paddingTop", extPadding[1]);
        bundle.putInt("paddingRight", extPadding[2]);
        bundle.putInt("paddingBottom", extPadding[3]);
        bundle.putFloat("textWidth", salutationTextWidth);
        bundle.putFloat("textHeight", salutationTextHeight);
        bundle.putInt("textWeight", salutationTextWeight);
        bundle.putInt("weightSum", salutationTextWeightSum);
        bundle.putInt("gravity", salutationGravity);
        bundle.putInt("constrains", constrains);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Casts directly to Bundle, so it expects the state produced by onSaveInstanceState above.
        // The extra layout is not rebuilt here; the next onMeasure recreates it from the restored
        // text and paint.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        salutationText = bundle.getString("text");
        textPaint.setColor(bundle.getInt("textColor"));
        textPaint.setTextSize(bundle.getFloat("textSize"));
        extPadding[0] = bundle.getInt("paddingLeft");
        extPadding[1] = bundle.getInt("paddingTop");
        extPadding[2] = bundle.getInt("paddingRight");
        extPadding[3] = bundle.getInt("paddingBottom");
        salutationTextWidth = bundle.getFloat("textWidth");
        salutationTextHeight = bundle.getFloat("textHeight");
        salutationTextWeight = bundle.getInt("textWeight");
        salutationTextWeightSum = bundle.getInt("weightSum");
        salutationGravity = bundle.getInt("gravity");
        constrains = bundle.getInt("constrains");
    }
}
