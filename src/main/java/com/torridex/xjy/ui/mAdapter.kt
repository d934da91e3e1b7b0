/*
 * Keeps a list of Int items in a MutableListAdapter with BaseViewHolder holders, passing each list
 * query and removal straight to the base class.
 */
package com.torridex.xjy.ui

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The given list is cast and handed to the base class as its mutable backing list; when none is
 * given, a new empty ArrayList is used.
 */
class mAdapter(items: List<Int> = ArrayList<Int>()) : MutableListAdapter<Int, BaseViewHolder>(items as MutableList<Int>) {


    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        TODO("Not yet implemented")
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    // list methods delegating to super

    override fun contains(element: Int): Boolean = super.contains(element)
    override fun indexOf(element: Int): Int       = super.indexOf(element)
    override fun lastIndexOf(element: Int): Int   = super.lastIndexOf(element)
    /**
     * Because the items are Int, remove takes a value while removeAt takes a position: for items
     * [5, 0], remove(0) drops the 0 and removeAt(0) drops the 5.
     */
    override fun remove(element: Int): Boolean     = super.remove(element)
    override fun removeAt(index: Int): Int       = super.removeAt(index)

    override fun compareItems(checkContent: Boolean, a: Int, b: Int): Boolean {
        TODO("Not yet implemented")
    }
}
