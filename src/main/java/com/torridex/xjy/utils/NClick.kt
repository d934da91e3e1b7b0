package com.torridex.xjy.utils

abstract class NClick<T> @JvmOverloads constructor(n: Int = 2, private val interval: Long = 300) {
    private val clickCount: LongArray

    init {
        clickCount = LongArray(n)
    }

    fun nClick(vararg ts: T) {
        // Shifts the time window left one slot, so clickCount keeps the last n click times, oldest
        // first.
        System.arraycopy(clickCount, 1, clickCount, 0, clickCount.size - 1)
        clickCount[clickCount.size - 1] = System.currentTimeMillis()
        // Compares the newest click with the oldest one in the window. Slots start at 0, so the
        // first click never triggers.
        if (clickCount[clickCount.size - 1] - clickCount[0] < interval) {
            for (i in clickCount.indices) {
                // Clears the window so a third fast click does not fire again.
                clickCount[i] = 0
            }
            toDo(*ts)
        } else {
            noToDo()
        }
    }

    protected abstract fun toDo(vararg ts: T)
    open fun noToDo() {}
}
