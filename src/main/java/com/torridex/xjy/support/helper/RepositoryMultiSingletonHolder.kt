/*
 * Lazily builds one shared T from two arguments on the first getInstance call, using
 * double-checked locking; later calls ignore their arguments.
 */
package com.torridex.xjy.support.helper

/**
 * Single Holder
 */
open class RepositoryMultiSingletonHolder<out T, in A, in B> (creator: (A, B) -> T){
    private var creator : ((A, B) -> T)? = creator
    @Volatile private var instance : T? = null

    fun getInstance(argA: A, argB: B): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(argA, argB).apply {
                instance = this
                creator = null
            }
        }
    }
}
