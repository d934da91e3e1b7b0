package com.torridex.widget.library.callback;

import android.view.View;

import java.util.ArrayList;

/**
 * Multiple choice: called after each click with the indices chosen so far, in the order they
 * were chosen. The list is the helper's own, not a copy.
 */
public interface OnMultiSelectListener {

    /**
     * Copy the list if it must outlive the call, because the helper changes it on later clicks.
     */
    void onMultiSelected(View view, ArrayList<Integer> positions);
}
