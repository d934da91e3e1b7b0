/*
 * Specializes SelectWrapperAdapter for a list of strings, using R.layout.activity_matisse as every
 * row's layout.
 */
package com.lanrenia.baselibrary.base.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselibrary.R

class Simapdater(data: MutableList<String>):SelectWrapperAdapter<String,BaseViewHolder>(R.layout.activity_matisse,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        TODO("Not yet implemented")
    }
}
