/*
 * Reports a click on an item view with its data and position.
 */
package com.lanrenia.baselibrary.base.listener

import android.view.View

interface ItemViewClickListener<T> {
    fun onItemViewClick(view: View, data: T, position: Int)
}
