/*
 * Abstract BaseQuickAdapter base that keeps a privately set selected position, starting at
 * INVALID_POSITION (-1); its convert binds nothing, so subclasses supply row drawing.
 */
package com.lanrenia.baselibrary.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SelectWrapperAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int, data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    val INVALID_POSITION = -1

    private var selectPosition: Int = INVALID_POSITION
        private set

    override fun convert(holder: VH, item: T) {
    }


}
