/*
 * Attaches ViewPageDefaultAdapter with the given fragments to a ViewPager2 and keeps every page
 * alive off screen.
 */
package com.lanrenia.baselibrary.base.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * 为 ViewPager2 设置默认适配器, 并填充 Fragment 数据.
 */
fun ViewPager2.setDefaultAdapter(frag: Fragment, list: List<Fragment>) {
    adapter = ViewPageDefaultAdapter(frag,list)
    // An empty list sets the limit to 0, which ViewPager2 rejects with an exception.
    offscreenPageLimit = list.size
}
