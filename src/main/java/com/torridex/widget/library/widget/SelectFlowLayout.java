/*
 * Lays out selectable items in a flow. Every child added, whether from XML, from addTextItems or
 * from addView, gets a click listener that routes through a SelectHelper, plus its own copy of the
 * selector drawable as background. Strings become items by inflating the sl_itemLayout resource
 * once per string. How selection is shown depends on state: 0 uses the view's selected flag, and
 * any other value is handed to StateTextView children. The Selectable listener setters and index
 * getters all delegate to the helper, which holds the selection indices.
 */
package com.torridex.widget.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torridex.widget.library.R;
import com.torridex.widget.library.callback.OnMultiSelectListener;
import com.torridex.widget.library.callback.OnRectangleSelectListener;
import com.torridex.widget.library.callback.OnSingleSelectListener;
import com.torridex.widget.library.callback.Selectable;
import com.torridex.widget.library.widget.state.StateTextView;

import java.util.List;

public class SelectFlowLayout extends FlowLayout implements Selectable {

    /**
     * Public and final. The constructor puts it in select mode 1, and item clicks feed it the
     * child and its current index.
     */
    public final SelectHelper selectHelper;
    private Drawable itemSelectorDrawable;

    /**
     * 0 marks selection with View.setSelected; any other value is passed as the state id to
     * StateTextView.setStateEnabled.
     */
    private int state;
    /**
     * -1 means no item layout was given, and then addTextItems adds nothing.
     */
    private int itemLayoutResourceId;

    public SelectFlowLayout(Context context) {
        this(context, null, 0);
    }

    public SelectFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectHelper = new SelectHelper(this);
        selectHelper.setSelectMode(1);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SelectFlowLayout);
        // The attribute is read before any XML children exist, so only later addView calls apply
        // it, each to a new child.
        setButtonItemSelector(array.getDrawable(R.styleable.SelectFlowLayout_sl_buttonItemSelector));
        setState(array.getInt(R.styleable.SelectFlowLayout_sl_state, 0));
        setItemLayout(array.getResourceId(R.styleable.SelectFlowLayout_sl_itemLayout, -1));
        array.recycle();
    }

    public void setItemLayout(int itemLayoutResourceId) {
        this.itemLayoutResourceId = itemLayoutResourceId;
    }

    public void addTextItems(String[] items) {
        addTextItems(items, -1);
    }

    /**
     * When textViewResourceId is -1, the inflated root must itself be a TextView. Otherwise the
     * layout must contain that id whenever an item is non-null. A null item keeps the layout's own
     * text.
     */
    public void addTextItems(String[] items, int textViewResourceId) {
        if (items == null || -1 == itemLayoutResourceId) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (String item : items) {
            // Inflating with this as parent but not attaching it yields the right layout params,
            // and the addView call below then runs the override that adds the listener and
            // background.
            View v = layoutInflater.inflate(itemLayoutResourceId, this, false);
            TextView textView = null;
            if (-1 != textViewResourceId) {
                textView = v.findViewById(textViewResourceId);
            } else if (v instanceof TextView) {
                textView = (TextView) v;
            }
            if (item != null) {
                textView.setText(item);
            }
            addView(v);
        }
    }

    /**
     * Reapplies the drawable to children already present. A null drawable leaves their current
     * backgrounds untouched.
     */
    public void setButtonItemSelector(Drawable itemSelectorDrawable) {
        this.itemSelectorDrawable = itemSelectorDrawable;
        refreshItemSelector();
    }

    /**
     * Only stored; existing children keep how they look until the next select or clear call.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setItemSelect(boolean selected) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            setItemSelect(i, selected);
        }
    }

    /**
     * index must be within the child count. When state is not 0, children that are not
     * StateTextView are left unchanged.
     */
    @Override
    public void setItemSelect(int index, boolean selected) {
        View childAt = getChildAt(index);
        switch (state) {
            case 0:
                childAt.setSelected(selected);
                break;
            default:
                if (childAt instanceof StateTextView) {
                    ((StateTextView) childAt).setStateEnabled(state, selected);
                }
                break;
        }
    }

    public void setSingleSelectIndex(int index) {
        selectHelper.setSingleSelectIndex(index);
    }

    /**
     * Unlike setSingleSelectIndex, this passes the child view too, so the helper has the view it
     * needs for callbacks.
     */
    public void setSingleSelectIndexCallback(int index) {
        selectHelper.setSingleSelectIndexCallback(getChildAt(index), index);
    }

    /**
     * ViewGroup's other addView overloads, and XML inflation, end up in this three-argument form,
     * so every child gets a listener and background here.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        setViewListener(child);
        setBackgroundDrawableCompat(child);
    }

    private void refreshItemSelector() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            setBackgroundDrawableCompat(getChildAt(i));
        }
    }

    @SuppressWarnings("deprecation")
    private void setBackgroundDrawableCompat(View view) {
        if (itemSelectorDrawable != null) {
            // Each child needs its own Drawable instance, because one instance shared by several
            // views would share its state and bounds across them.
            Drawable newDrawable = itemSelectorDrawable.getConstantState().newDrawable();
            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setter.
            if (Build.VERSION.SDK_INT < 16) {
                view.setBackgroundDrawable(newDrawable);
            } else {
                view.setBackground(newDrawable);
            }
        }
    }

    private void setViewListener(View child) {
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it stays correct after children are
                // inserted or removed.
                selectHelper.setSelectIndex(v, indexOfChild(v), true);
                invalidate();
            }
        });
    }

    /**
     * 清除所有状态
     */
    public void clearStatus() {
        // Undoes the visual marks using the same state rule as setItemSelect.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            switch (state) {
                case 0:
                    childAt.setSelected(false);
                    break;
                default:
                    if (childAt instanceof StateTextView) {
                        ((StateTextView) childAt).clearStatus();
                    }
                    break;
            }
        }
        // Only the multi-select list is emptied; the helper's single and rectangle indices are not
        // touched here.
        selectHelper.getMultiSelectIndex().clear();
        invalidate();
    }

    @Override
    public void setOnSingleSelectListener(OnSingleSelectListener onSingleSelectListener) {
        selectHelper.setOnSingleCheckListener(onSingleSelectListener);
    }

    @Override
    public void setOnMultiSelectListener(OnMultiSelectListener onMultiSelectListener) {
        selectHelper.setOnMultiCheckListener(onMultiSelectListener);
    }

    @Override
    public void setOnRectangleSelectListener(OnRectangleSelectListener onRectangleSelectListener) {
        selectHelper.setOnRectangleCheckListener(onRectangleSelectListener);
    }

    @Override
    public int getSingleSelectedIndex() {
        return selectHelper.getSingleCheckedIndex();
    }

    @Override
    public List<Integer> getMultiSelectedIndex() {
        return selectHelper.getMultiSelectIndex();
    }

    @Override
    public int getRectangleStartIndex() {
        return selectHelper.getRectangleStartIndex();
    }

    @Override
    public int getRectangleEndIndex() {
        return selectHelper.getRectangleEndIndex();
    }

}
