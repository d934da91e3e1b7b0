/*
 * Typed alias of UnPeekLiveData that adds no behaviour of its own.
 */
package com.torridex.xjy.lib_net.event

class EventLiveData<T> : UnPeekLiveData<T>()
