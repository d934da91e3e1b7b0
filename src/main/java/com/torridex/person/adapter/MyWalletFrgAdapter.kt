/*
 * Supplies ViewPager2 pages from the titles list of Fragment instances: the count is the list
 * size, and each position returns the stored fragment rather than a new one.
 */
package com.torridex.person.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * <pre>
 *     summary: 我的钱包Fragment适配器
 *     desc   :
 * </pre>
 */
class MyWalletFrgAdapter(val titles: MutableList<Fragment>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return titles[position]
    }
}
