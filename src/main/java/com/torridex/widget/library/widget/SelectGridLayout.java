package com.torridex.widget.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.torridex.widget.library.callback.OnMultiSelectListener;
import com.torridex.widget.library.callback.OnSingleSelectListener;

/**
 * The grid form of SelectFlowLayout: the same selection API and the same SelectHelper, with the
 * children arranged by CenterGridLayout's grid (equal columns, each child centred in its cell)
 * instead of flowing in rows.
 * <p>
 * The choice mode follows the listener set: setOnSingleSelectListener or setSingleSelectIndex
 * make it single choice (a click selects the child and deselects the one chosen before),
 * and setOnMultiSelectListener makes it multiple choice, which is also the mode of a new layout.
 * Changing the mode keeps the single index already chosen.
 */
public class SelectGridLayout extends SelectFlowLayout {

    private final CenterGridLayout.Grid grid;

    private boolean itemClickEnable = true;

    public SelectGridLayout(Context context) {
        this(context, null, 0);
    }

    public SelectGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This grid, not SelectFlowLayout's flow, measures and places the children; its spacing
        // starts at 8dp.
        grid = new CenterGridLayout.Grid(context);
    }

    /**
     * @param columnCount a fixed number of columns, or 0 to fit as many as the widest child allows
     */
    public void setColumnCount(int columnCount) {
        grid.setColumnCount(columnCount);
        requestLayout();
    }

    public int getColumnCount() {
        return grid.getColumnCount();
    }

    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        grid.setSpacing(horizontalSpacing, verticalSpacing);
        requestLayout();
    }

    /**
     * false: clicks on the children change nothing, the children only show what the code selects
     * through selectHelper. Takes effect on children added before and after.
     */
    public void setItemClickEnable(boolean itemClickEnable) {
        this.itemClickEnable = itemClickEnable;
        // Children added later get the same setting in addView.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(itemClickEnable);
        }
    }

    public boolean getItemClickEnable() {
        return itemClickEnable;
    }

    @Override
    public void setOnSingleSelectListener(OnSingleSelectListener onSingleSelectListener) {
        useSelectMode(SelectHelper.SINGLE);
        super.setOnSingleSelectListener(onSingleSelectListener);
    }

    @Override
    public void setOnMultiSelectListener(OnMultiSelectListener onMultiSelectListener) {
        useSelectMode(SelectHelper.MULTI);
        super.setOnMultiSelectListener(onMultiSelectListener);
    }

    @Override
    public void setSingleSelectIndex(int index) {
        // The mode is switched first because setSelectMode deselects every child; switching after
        // would clear the index just set.
        useSelectMode(SelectHelper.SINGLE);
        super.setSingleSelectIndex(index);
    }

    private void useSelectMode(int mode) {
        // Same mode: nothing is reset, so setting a listener again keeps the current choices.
        if (selectHelper.getSelectMode() == mode) {
            return;
        }
        // Read before setSelectMode, which clears the selection.
        int singleIndex = selectHelper.getSingleCheckedIndex();
        // setSelectMode deselects every child; a single choice made before stays chosen.
        selectHelper.setSelectMode(mode);
        if (mode == SelectHelper.SINGLE && singleIndex != -1) {
            setItemSelect(singleIndex, true);
        }
    }

    /**
     * Indices without a child (a choice kept from children removed since) are ignored.
     */
    @Override
    public void setItemSelect(int index, boolean selected) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        super.setItemSelect(index, selected);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Replaces the listener SelectFlowLayout set, to honour itemClickEnable.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickEnable) {
                    // The index is looked up at click time, so it stays right after children
                    // before this one are removed.
                    selectHelper.setSelectIndex(v, indexOfChild(v), true);
                    invalidate();
                }
            }
        });
        // Must come after setOnClickListener, which makes the view clickable again and would undo
        // a false itemClickEnable.
        child.setClickable(itemClickEnable);
    }

    /**
     * The chosen indices go with the children, so a new set of children starts with no choice.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        selectHelper.resetSingleCheckedIndex();
        selectHelper.getMultiSelectIndex().clear();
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
}
