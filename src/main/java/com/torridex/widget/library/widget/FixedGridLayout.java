/*
 * Keeps children flagged as start items pinned before all other children and children flagged as
 * end items pinned after them, on top of the CenterGridLayout base. After inflation the flagged
 * children are moved into per-type lists and re-added at the two ends. From then on addView and
 * removeViewAt shift caller indices so they address the middle children, while removeView,
 * removeViews and removeAllViews leave pinned children in place. The per-type lists are the state
 * that marks a child as pinned, so pinned children leave only through removeStartView and
 * removeEndView, which update the list as well.
 */
package com.torridex.widget.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.torridex.widget.library.R;

import java.util.ArrayList;
import java.util.List;

public class FixedGridLayout extends CenterGridLayout {

    public static final int TYPE_START=0;

    public static final int TYPE_END=1;

    /**
     * Maps TYPE_START and TYPE_END to their pinned children in child order; a key's list is
     * created lazily by getViewItems.
     */
    private final SparseArray<List<View>> typeItems=new SparseArray<>();

    public FixedGridLayout(Context context){
        this(context,null);
    }

    public FixedGridLayout(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public FixedGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The index only advances past middle children, because removing a pinned child shifts the
        // next child into the same slot to be examined next. The cast requires each child's params
        // to come from generateLayoutParams(AttributeSet).
        for (int index=0;index<getChildCount();){
            View view=getChildAt(index);
            LayoutParams params= (LayoutParams) view.getLayoutParams();

            if(params.itemType==TYPE_START){
                List<View> items=getViewItems(TYPE_START);
                super.removeView(view);
                items.add(view);
            }else if(TYPE_END==params.itemType){
                List<View> items=getViewItems(TYPE_END);
                super.removeView(view);
                items.add(view);
            }else{
                index++;
            }
        }

        List<View> startItems=getViewItems(TYPE_START);

        // Inserting at 0 while walking backwards restores the original order: start items A, B put
        // B at 0, then A at 0, leaving A, B. super.addView bypasses this class's index shifting,
        // and each view gets fresh wrap-content default params.
        for (int index=startItems.size()-1;index>=0;index--){
            super.addView(startItems.get(index),0,generateDefaultLayoutParams());
        }

        List<View> endItems=getViewItems(TYPE_END);
        // End items are appended in the order they were inflated.
        for (View item:endItems){
            super.addView(item,getChildCount(),generateDefaultLayoutParams());
        }
    }

    /**
     * Creates and stores an empty list on first use, so the result is never null.
     */
    private List<View> getViewItems(int startItem) {
        List<View> items=typeItems.get(startItem);

        if(null==items){
            typeItems.put(startItem,items=new ArrayList<>());
        }

        return items;
    }

    /**
     * Unlike getViewItems, reports 0 for a type with no list without creating one.
     */
    private int getViewItemSize(int startItem) {
         List<View> items=typeItems.get(startItem);

         if(null==items){
             return 0;
         }

         return items.size();
    }

    public void removeStartView(int index) {
        View view=getTypeViewByIndex(TYPE_START,index);
        removeStartView(view);
    }

    /**
     * Returns null for an index outside the list; the View overloads of removeStartView and
     * removeEndView then do nothing, because isTypeView rejects null.
     */
    private View getTypeViewByIndex(int type,int index) {
        List<View> items=getViewItems(type);

        if(index>=0&&index<items.size()){
            return items.get(index);
        }

        return null;
    }

    /**
     * Does nothing unless the view is in one of the pinned lists; super.removeView is needed
     * because this class's removeView skips pinned children.
     */
    public void removeStartView(View view) {
        if(isTypeView(view)){
            super.removeView(view);
            List<View> items=getViewItems(TYPE_START);
            items.remove(view);
        }
    }

    public void removeEndView(int index) {
        View view=getTypeViewByIndex(TYPE_END,index);
        removeEndView(view);
    }

    public void removeEndView(View view) {
        if(isTypeView(view)){
            super.removeView(view);
            List<View> items=getViewItems(TYPE_END);
            items.remove(view);
        }
    }

    /**
     * Scans every per-type list; a null view is never reported as pinned.
     */
    private boolean isTypeView(View view) {
        boolean is=false;

        for (int index=0;index<typeItems.size();index++){
            int key=typeItems.keyAt(index);
            List<View> items=typeItems.get(key);
            if(null!=view&&items.contains(view)){
                is=true;
                break;
            }
        }

        return is;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        int count=getChildCount();
        int startCount=getViewItemSize(TYPE_START);
        int endCount=getViewItemSize(TYPE_END);

        boolean end=-1==index;
        if(!end){
            index+=startCount;
        }else if(0!=endCount){
            if(end){
                index=count-endCount;
            }else if(index>=count-endCount){
                index-=endCount;
            }
        }

        super.addView(child,index, params);
    }

    @Override
    public void removeViewAt(int index) {
        int count=getChildCount();
        int startCount=getViewItemSize(TYPE_START);
        int endCount=getViewItemSize(TYPE_END);

        index+=startCount;

        super.removeViewAt(index);
    }

    @Override
    public void removeView(View view) {
        if(!isTypeView(view)){
            super.removeView(view);
        }
    }

    /**
     * Unlike removeViewAt, start is a raw child position that counts pinned children; pinned
     * children inside the range are skipped and stay.
     */
    @Override
    public void removeViews(int start, int count) {

        // walk backwards so removals don't shift the children still to be visited
        for (int index=start+count-1;index>=start;index--){
            View view=getChildAt(index);
            if(!isTypeView(view)){
                super.removeView(view);
            }
        }
    }

    @Override
    public void removeAllViews() {
        // Removes only middle children; start and end items remain.
        removeViews(0,getChildCount());
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return super.generateLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Used in onFinishInflate for the re-added pinned children as well as by the framework.
        return new FixedGridLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FixedGridLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning this subclass lets inflated children carry layout_itemType, which
        // onFinishInflate reads.
        return new FixedGridLayout.LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * TYPE_START, TYPE_END, or any other value for a middle child.
         */
        public int itemType;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            // An unset layout_itemType leaves the child among the middle children.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FixedGridLayout);
            setItemType(a.getInt(R.styleable.FixedGridLayout_layout_itemType, -1));

            a.recycle();
        }

        /**
         * Creates a new set of layout parameters with the specified width
         * and height.
         *
         * @param width
         *            the width, either {@code #WRAP_CONTENT},
         *            {@code #MATCH_PARENT} or a fixed size in pixels
         * @param height
         *            the height, either {@code #WRAP_CONTENT},
         *            {@code #MATCH_PARENT} or a fixed size in pixels
         */
        public LayoutParams(int width, int height) {
            // itemType keeps its field default of 0, the value of TYPE_START.
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        private void setItemType(int startItem){
            this.itemType=startItem;
        }
    }
}
