package com.torridex.widget.library.callback;

import android.view.View;

/**
 * Click on one child of a FlowLayout; position is the child's index in its parent at click time.
 */
public interface OnItemClickListener {

    /**
     * position is an index, not an id, and it shifts when earlier children are removed.
     */
    void onItemClick(View v, int position);
}
