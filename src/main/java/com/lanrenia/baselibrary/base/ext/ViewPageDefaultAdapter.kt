package com.lanrenia.baselibrary.base.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages from a fixed list of fragments, owned by the fragment that holds the pager.
 * Same shape as person.adapter.MyWalletFrgAdapter (the base library cannot depend on that
 * module): the page count follows the list, and each page is the list's own instance, so every
 * fragment may appear in it only once.
 */
open class ViewPageDefaultAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    /**
     * The count is read from the list on each call, so the list must not change unless the adapter
     * is notified.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
