/*
 * Turns an AppBarLayout's offset updates into state calls: offset 0 is expanded, an offset whose
 * size reaches totalScrollRange is collapsed, anything else lies between. The listener is called
 * only when the state differs from the last one, so scrolling within the middle range calls
 * nothing.
 */
package com.lanrenia.module_studenttoday.fragment

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 折叠栏状态监听: tells expanded, collapsed and in-between apart, and from which end an
 * in-between state was entered.
 */
class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    interface OnStateChangedListener {
        fun onExpanded()
        fun onCollapsed()
        fun onInternediate()
        fun onInternediateFromExpand()
        fun onInternediateFromCollapsed()
    }

    private enum class State { EXPANDED, COLLAPSED, INTERNEDIATE }

    /**
     * Starting as INTERNEDIATE means a first update at offset 0 or full range fires onExpanded or
     * onCollapsed, while a first update in between fires nothing.
     */
    private var currentState = State.INTERNEDIATE
    private var listener: OnStateChangedListener? = null

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        this.listener = listener
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.INTERNEDIATE
        }
        if (state == currentState) return
        when (state) {
            State.EXPANDED -> listener?.onExpanded()
            State.COLLAPSED -> listener?.onCollapsed()
            State.INTERNEDIATE -> {
                if (currentState == State.EXPANDED) listener?.onInternediateFromExpand()
                else listener?.onInternediateFromCollapsed()
                listener?.onInternediate()
            }
        }
        currentState = state
    }
}
