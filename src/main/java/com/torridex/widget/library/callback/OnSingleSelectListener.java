package com.torridex.widget.library.callback;

import android.view.View;

/**
 * Single choice: called before the choice changes, with the clicked child, its index and the
 * index chosen until now (-1 when nothing was chosen). Both indices are equal when the chosen
 * child is clicked again.
 */
public interface OnSingleSelectListener {

    /**
     * lastPosition is -1 on the first choice, so check it before using it as an index.
     */
    void onSelected(View view, int position, int lastPosition);
}
