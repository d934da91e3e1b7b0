/*
 * Lazily builds one shared T from one argument under double-checked locking, then drops the
 * creator; later arguments are ignored.
 */
package com.torridex.xjy.support.helper

/**
 * Single Holder
 */
open class RepositorySingletonHolder<out T, in A> (creator: (A) -> T){
    private var creator : ((A) -> T)? = creator
    @Volatile private var instance : T? = null

    fun getInstance(argA: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(argA).apply {
                instance = this
                creator = null
            }
        }
    }
}
