package com.torridex.widget.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a grid of equal-width columns, each child centred in its cell and
 * rows as tall as their tallest child. With no column count set (0) the grid takes as many
 * columns as the widest child allows, but never more than there are children. GONE children
 * take no cell.
 */
public class CenterGridLayout extends ViewGroup {

    private final Grid grid;

    public CenterGridLayout(Context context) {
        this(context, null);
    }

    public CenterGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        grid = new Grid(context);
    }

    /**
     * @param columnCount a fixed number of columns, or 0 to fit as many as the widest child allows
     */
    public void setColumnCount(int columnCount) {
        grid.columnCount = columnCount;
        requestLayout();
    }

    public int getColumnCount() {
        return grid.columnCount;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        grid.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        grid.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = grid.measure(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        grid.layout(this);
    }

    /**
     * The grid arithmetic, kept apart from the view so other layouts of this package (the
     * SelectGridLayout) arrange their children the same way. measure must run before layout.
     */
    public static class Grid {

        /* <= 0: as many columns as fit */
        int columnCount;
        int horizontalSpacing;
        int verticalSpacing;

        /**
         * columns and rowHeights are set by measure and read back by layout.
         */
        private int columns = 1;
        private int[] rowHeights = new int[0];

        public Grid(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // 8dp rounded to whole pixels, e.g. density 2.75 gives 22.
            horizontalSpacing = (int) (8 * density + 0.5f);
            verticalSpacing = (int) (8 * density + 0.5f);
        }

        public void setColumnCount(int columnCount) {
            this.columnCount = columnCount;
        }

        public int getColumnCount() {
            return columnCount;
        }

        public void setSpacing(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        /**
         * Measures every child and returns the parent's {width, height}.
         */
        public int[] measure(ViewGroup parent, int widthMeasureSpec, int heightMeasureSpec) {
            int paddingH = parent.getPaddingLeft() + parent.getPaddingRight();
            int paddingV = parent.getPaddingTop() + parent.getPaddingBottom();
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);

            // First pass: the natural size of each child.
            int count = 0;
            int maxChildWidth = 0;
            for (int index = 0; index < parent.getChildCount(); index++) {
                View child = parent.getChildAt(index);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = child.getLayoutParams();
                // MATCH_PARENT children are measured as wrap here so they do not count as the
                // widest child.
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingH,
                        lp.width == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : lp.width);
                child.measure(childWidthSpec, childHeightSpec(lp));
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
                count++;
            }

            // -1 marks an unspecified width. Any other value is the width left after padding,
            // never negative.
            int available = widthMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, widthSize - paddingH);
            if (columnCount > 0) {
                columns = columnCount;
            } else if (available < 0) {
                // With no width limit, all children go in one row.
                columns = Math.max(1, count);
            } else {
                // e.g. 340px wide, children up to 60px, spacing 20px: (340 + 20) / 80 = 4 columns
                columns = (available + horizontalSpacing) / Math.max(1, maxChildWidth + horizontalSpacing);
                // Clamped to between 1 and the number of visible children, so that a few narrow
                // children do not leave empty columns.
                columns = Math.max(1, Math.min(columns, Math.max(1, count)));
            }
            // Unspecified width gives cells as wide as the widest child. Otherwise the width left
            // after spacing is shared evenly, with the remainder dropped.
            int cellWidth = available < 0
                    ? maxChildWidth
                    : Math.max(0, (available - horizontalSpacing * (columns - 1)) / columns);

            // Second pass: children that fill their cell, or are too wide for it, get the cell width.
            int rows = (count + columns - 1) / columns;
            rowHeights = new int[rows];
            int cell = 0;
            for (int index = 0; index < parent.getChildCount(); index++) {
                View child = parent.getChildAt(index);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = child.getLayoutParams();
                if (lp.width == LayoutParams.MATCH_PARENT || child.getMeasuredWidth() > cellWidth) {
                    // AT_MOST lets an oversized child shrink to the cell without being stretched.
                    // MATCH_PARENT children are made exactly the cell width.
                    int mode = lp.width == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                    child.measure(MeasureSpec.makeMeasureSpec(cellWidth, mode), childHeightSpec(lp));
                }
                // Cells count only visible children, matching the numbering in layout.
                int row = cell / columns;
                rowHeights[row] = Math.max(rowHeights[row], child.getMeasuredHeight());
                cell++;
            }

            // Spacing goes only between rows, none with zero or one row.
            int contentHeight = verticalSpacing * Math.max(0, rows - 1);
            for (int rowHeight : rowHeights) {
                contentHeight += rowHeight;
            }
            // Under both EXACTLY and AT_MOST the full offered width is taken.
            int width = widthMode == MeasureSpec.UNSPECIFIED
                    ? paddingH + columns * cellWidth + horizontalSpacing * (columns - 1)
                    : widthSize;
            int height = resolveSize(contentHeight + paddingV, heightMeasureSpec);
            return new int[]{width, height};
        }

        /**
         * Places the children measured by the last measure call, cell by cell, row by row.
         */
        public void layout(ViewGroup parent) {
            int left = parent.getPaddingLeft();
            int available = parent.getWidth() - left - parent.getPaddingRight();
            // Cell width is recomputed from the real width, using the column count from the last
            // measure.
            int cellWidth = Math.max(0, (available - horizontalSpacing * (columns - 1)) / columns);
            int top = parent.getPaddingTop();
            int cell = 0;
            for (int index = 0; index < parent.getChildCount(); index++) {
                View child = parent.getChildAt(index);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int row = cell / columns;
                int column = cell % columns;
                if (column == 0 && row > 0) {
                    // The first cell of each new row moves top down by the row above plus the
                    // spacing.
                    top += rowHeight(row - 1) + verticalSpacing;
                }
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // A row's height comes from measure, but a child taller than that still sets its
                // own offset to 0.
                int rowHeight = Math.max(rowHeight(row), childHeight);
                int childLeft = left + column * (cellWidth + horizontalSpacing) + (cellWidth - childWidth) / 2;
                int childTop = top + (rowHeight - childHeight) / 2;
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                cell++;
            }
        }

        private int rowHeight(int row) {
            // Rows beyond those measured count as height 0 instead of throwing.
            return row < rowHeights.length ? rowHeights[row] : 0;
        }

        /**
         * Heights do not depend on the parent: a fixed height stays, anything else wraps.
         */
        private static int childHeightSpec(LayoutParams lp) {
            // Heights of 0 or more are fixed. MATCH_PARENT and WRAP_CONTENT (both negative) get an
            // unbounded height.
            if (lp.height >= 0) {
                return MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
    }
}
