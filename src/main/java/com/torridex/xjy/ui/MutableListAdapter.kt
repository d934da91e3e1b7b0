/*
 * A RecyclerView adapter that is itself the MutableList of its items, so each change made through
 * the list methods sends the matching notify call. Item identity for lookups and removal comes
 * from compareItems(false, …). set uses compareItems(true, …) to skip redraws when the content has
 * not changed.
 */
package com.torridex.xjy.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * description ： 列表即数据的适配器，增删改同时刷新列表
 */
abstract class MutableListAdapter<T, VH : RecyclerView.ViewHolder>(private val items: MutableList<T>) :
    RecyclerView.Adapter<VH>(), MutableList<T> {

    // 比较两项：checkContent为false时比较是否同一项，为true时比较内容是否相同
    abstract fun compareItems(checkContent: Boolean, a: T, b: T): Boolean

    override fun getItemCount(): Int = items.size

    override val size: Int get() = items.size
    override fun isEmpty(): Boolean = items.isEmpty()
    override fun get(index: Int): T = items[index]
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }
    /**
     * Changes made through iterator, listIterator or subList reach items without any notify call.
     */
    override fun iterator(): MutableIterator<T> = items.iterator()
    override fun listIterator(): MutableListIterator<T> = items.listIterator()
    override fun listIterator(index: Int): MutableListIterator<T> = items.listIterator(index)
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = items.subList(fromIndex, toIndex)

    override fun contains(element: T): Boolean = indexOf(element) >= 0
    /**
     * Matches with compareItems rather than equals, so contains and remove find the first item
     * that counts as the same.
     */
    override fun indexOf(element: T): Int = items.indexOfFirst { compareItems(false, it, element) }
    override fun lastIndexOf(element: T): Int = items.indexOfLast { compareItems(false, it, element) }

    override fun add(element: T): Boolean {
        add(items.size, element)
        return true
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        notifyItemInserted(index)
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(items.size, elements)

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        items.addAll(index, elements)
        notifyItemRangeInserted(index, elements.size)
        // Returns false for an empty collection, even though the notify call still runs.
        return elements.isNotEmpty()
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        // If the new element's content equals the old one, no rebind happens; the old element is
        // returned either way.
        if (!compareItems(true, old, element)) notifyItemChanged(index)
        return old
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        removeAt(index)
        return true
    }

    override fun removeAt(index: Int): T {
        val old = items.removeAt(index)
        notifyItemRemoved(index)
        return old
    }

    /**
     * map calls remove for every element before any is checked, so all of them run; each element
     * removes at most one item.
     */
    override fun removeAll(elements: Collection<T>): Boolean = elements.map { remove(it) }.any { it }

    /**
     * First collects the items that no element matches, then removes them one by one, so each
     * removal gets its own notify.
     */
    override fun retainAll(elements: Collection<T>): Boolean =
        items.filter { a -> elements.none { compareItems(false, a, it) } }.map { remove(it) }.any { it }

    override fun clear() {
        // The size is read before clearing, because the removed range needs the old size.
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }
}
