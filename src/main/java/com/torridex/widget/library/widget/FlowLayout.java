/*
 * Arranges children left to right in rows, starting a new row when the next child no longer fits,
 * and aligns each row left, centre or right. onMeasure does all the row breaking. It records, per
 * child index, a FlowInfomation with the child's position without gaps plus its row's total child
 * width, column count and gap, and it sets the height from the stacked rows unless the height is
 * exact. onLayout only adds gaps to those records according to layoutGravity, so it relies on a
 * preceding measure with the same children. Each added child gets a click listener that reports
 * its index to the registered OnItemClickListener.
 */
package com.torridex.widget.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.torridex.widget.library.R;
import com.torridex.widget.library.callback.OnItemClickListener;
import com.torridex.widget.library.util.ViewCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private static final String TAG = "FlowLayout";

    public static final int LEFT = 0;//layoutGravity
    public static final int CENTER = 1;//layoutGravity
    public static final int RIGHT = 2;//layoutGravity

    /**
     * Preferred gap between neighbours in a row; a row short of space gets a smaller gap, never a
     * larger one.
     */
    private int horizontalPadding;
    /**
     * A child moves to a new row only when the row would overflow with both this gap and
     * horizontalPadding.
     */
    private int minHorizontalPadding;
    /**
     * Added between rows.
     */
    private int verticalPadding;

    private int layoutGravity;

    /**
     * Enables the red overlay in dispatchDraw and per-child logging in onMeasure.
     */
    private boolean debug;

    private OnItemClickListener listener;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutGravity {
    }

    /**
     * Per-child records keyed by child index, rebuilt on every measure and read by onLayout.
     */
    private final SparseArray<FlowInfomation> flowInformations;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (debug) {
            setWillNotDraw(false);
        }

        ViewCompat.setDefaultViewTranslation(this);

        flowInformations = new SparseArray<>();
        // Each setter also requests a layout; gravity defaults to LEFT and the gaps to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        setHorizontalPadding((int) a.getDimension(R.styleable.FlowLayout_fl_horizontalPadding, 0));
        setMinHorizontalPadding((int) a.getDimension(R.styleable.FlowLayout_fl_minHorizontalPadding, 0));
        setVerticalPadding((int) a.getDimension(R.styleable.FlowLayout_fl_verticalPadding, 0));
        setLayoutGravityInner(a.getInteger(R.styleable.FlowLayout_fl_layoutGravity, LEFT));
        a.recycle();
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        requestLayout();
    }

    public void setMinHorizontalPadding(int minHorizontalPadding) {
        this.minHorizontalPadding = minHorizontalPadding;
        requestLayout();
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        requestLayout();
    }

    public void setLayoutGravity(int gravity) {
        setLayoutGravityInner(gravity);
    }

    public void setLayoutGravityInner(int gravity) {
        this.layoutGravity = gravity;
        requestLayout();
    }

    public void setDebug(boolean debug) {
        // Only redraws; the onMeasure logging takes effect on the next measure.
        this.debug = debug;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured first so their measured sizes can be read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The spec size is used whatever its mode, and it is also the measured width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        int selfPaddingLeft = getPaddingLeft();
        int selfPaddingRight = getPaddingRight();
        int selfPaddingTop = getPaddingTop();
        int childCount = getChildCount();

        // left is the total child width of the current row without gaps, columnCount its number of
        // children, and columnInfos holds the row's records until the row is closed.
        int left = 0;
        int rowIndex = 0;
        int columnCount = 0;
        int top = 0;
        int rowHeight = 0;
        flowInformations.clear();

        List<FlowInfomation> columnInfos = new ArrayList<>();
        for (int index = 0; index < childCount; index++) {
            final FlowInfomation flowInfo = new FlowInfomation();
            View childView = getChildAt(index);
            //直接获取
            int currentWidth = childView.getMeasuredWidth();
            int currentMeasureHeight = childView.getMeasuredHeight();

            // Example: width 1000, no own padding, horizontalPadding 40, minHorizontalPadding 10,
            // 300-wide children. The third child gives 900 + 3*40 = 1020 > 1000, so the else
            // branch shrinks the row's gap; the fourth needs 1200 + 4*10 = 1240 > 1000 even with
            // the small gap, so it starts row 1.
            if (columnCount > 0 && currentWidth + left + selfPaddingLeft + selfPaddingRight + horizontalPadding * (columnCount + 1) > width
                    && currentWidth + left + selfPaddingLeft + selfPaddingRight + minHorizontalPadding * (columnCount + 1) > width) {
                rowIndex++;

                // Closes the finished row: its gap is the leftover width split per child, capped
                // at horizontalPadding (min(100/3, 40) = 33 in the example), and each of its
                // records gets the row's total width and column count.
                flowInfo.padding = Math.min((width - left - selfPaddingLeft - selfPaddingRight) / columnCount, horizontalPadding);

                for (FlowInfomation columnInfo : columnInfos) {
                    columnInfo.offset = left;
                    columnInfo.columnCount = columnCount;
                    columnInfo.padding = flowInfo.padding;
                }
                columnInfos.clear();
                // The new row's first record keeps column 0 and the default gap of -1; padding was
                // only borrowed for the calculation above.
                flowInfo.padding = -1;
                columnInfos.add(flowInfo);

                //换行
                top = top + verticalPadding + rowHeight;
                rowHeight = currentMeasureHeight;
                left = currentWidth;
                columnCount = 1;
            } else {
                // Column numbers start at 0 within each row.
                flowInfo.column = columnCount;
                columnCount++;

                left += currentWidth;
                rowHeight = Math.max(rowHeight, currentMeasureHeight);
                columnInfos.add(flowInfo);

                // Once the row cannot hold horizontalPadding between all its children, every
                // record so far in the row gets the shrunken gap; a later wrap recomputes it for
                // the whole row.
                if (left + selfPaddingLeft + selfPaddingRight + horizontalPadding * columnCount > width) {
                    flowInfo.padding = Math.min((width - left - selfPaddingLeft - selfPaddingRight) / columnCount, horizontalPadding);
                    for (FlowInfomation columnInfo : columnInfos) {
                        columnInfo.padding = flowInfo.padding;
                    }
                }
            }

            // The rect is the child's position with every gap left out; left already includes this
            // child, hence the subtraction.
            flowInfo.rect.left = left + selfPaddingLeft - currentWidth;
            flowInfo.rect.top = top + selfPaddingTop;
            flowInfo.rect.right = left + selfPaddingLeft;
            flowInfo.rect.bottom = top + currentMeasureHeight + selfPaddingTop;
            flowInfo.row = rowIndex;
            flowInformations.put(index, flowInfo);

            // columnCount is at least 1 here, so the last child always closes the final row; that
            // row's gap stays -1 unless it overflowed, and top becomes the total content height.
            // With no children top stays 0.
            if (columnCount > 0) {
                if (index == childCount - 1) {
                    for (FlowInfomation columnInfo : columnInfos) {
                        columnInfo.columnCount = columnCount;
                        columnInfo.offset = left;
                    }
                    top = top + rowHeight;
                }
            }

        }

        for (int i = 0; debug && i < flowInformations.size(); i++) {
            Log.e(TAG, "index:" + i + " " + flowInformations.valueAt(i).offset + " " + flowInformations.valueAt(i).columnCount);
        }

        //如果修改成wrap，padding还是占据一整屏，只是高度会自适应
        if (MeasureSpec.EXACTLY == mode) {
            //精确值：保留原测量值结果
            setMeasuredDimension(width, height);
        } else {
            // Content height plus own vertical padding: two 50-high rows with verticalPadding 8
            // give 58 + 50 = 108.
            setMeasuredDimension(width, top + selfPaddingTop + getPaddingBottom());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        // Content width inside this view's own padding; rect coordinates already include the left
        // padding.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();

        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            FlowInfomation flowInfo = flowInformations.get(index);
            int padding = horizontalPadding;

            final int layoutGravity = this.layoutGravity;
            if (LEFT == layoutGravity) {
                // A gap of -1 means the row fit with horizontalPadding.
                if (-1 == flowInfo.padding) {
                    padding = horizontalPadding;
                } else {
                    padding = flowInfo.padding;
                }

                //左边对齐
                int left = flowInfo.rect.left + padding * (flowInfo.column);
                int right = flowInfo.rect.right + padding * (flowInfo.column);
                // Each child moves right by one gap per preceding column, so the first child sits
                // at the left edge; in the example column 2 moves from 600 to 666.
                childView.layout(left, flowInfo.rect.top, right, flowInfo.rect.bottom);
            } else if (CENTER == layoutGravity) {
                //居中对齐
                padding = (width - flowInfo.offset) / (flowInfo.columnCount);
                // Centre alignment ignores the stored gap: the row's free width is split evenly
                // per child and each child gets half a share before it. A 900-wide row of 3 in
                // width 1000 gives a share of 33, so column 0 spans 16 to 316 and column 2 spans
                // 682 to 982.
                int left = flowInfo.rect.left + padding * (flowInfo.column);
                int right = flowInfo.rect.right + padding * (flowInfo.column) + padding / 2;
                childView.layout(left + padding / 2, flowInfo.rect.top, right, flowInfo.rect.bottom);
            } else if (RIGHT == layoutGravity) {
                if (-1 == flowInfo.padding) {
                    padding = horizontalPadding;
                } else {
                    padding = flowInfo.padding;
                }

                // Turns the gap into the sum of the gaps to this child's right, zero for the last
                // column.
                padding = flowInfo.column == flowInfo.columnCount - 1 ? 0 : (flowInfo.columnCount -flowInfo.column - 1)*padding ;

                //右边对齐
                int left = width - flowInfo.offset + flowInfo.rect.left - padding;
                int right = width - flowInfo.offset + flowInfo.rect.right - padding;
                // width - offset is the row's free space, which pushes the packed row to the right
                // edge; in the example column 0 starts at 1000 - 900 + 0 - 66 = 34 and column 2
                // ends at 1000.
                childView.layout(left, flowInfo.rect.top, right, flowInfo.rect.bottom);
            }
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(v, indexOfChild(v));
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so it appears on top: a red cross through the centre and an
        // outline of the content area.
        super.dispatchDraw(canvas);
        if (debug) {
            int width = getWidth();
            int height = getHeight();

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            canvas.drawLine(0, height / 2, width, height / 2, paint);
            canvas.drawLine(width / 2, 0, width / 2, height, paint);

            canvas.drawRect(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom(), paint);
        }
    }

    /**
     * One child's placement as computed by onMeasure.
     */
    class FlowInfomation {
        public int row;
        public int column;
        /**
         * Total width of the row's children without gaps.
         */
        public int offset;
        public int columnCount;
        public final Rect rect;
        /**
         * Gap for the row, or -1 to use horizontalPadding.
         */
        public int padding = -1;

        public FlowInfomation() {
            rect = new Rect();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener stops click reporting; the children keep their internal click listener.
        this.listener = listener;
    }
}
