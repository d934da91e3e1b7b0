/*
 * Callback for a request result: success, a failure code, or an exception.
 */
package com.lanrenia.baselibrary.base.listener

interface ContactServiceCallback {
    fun onSuccess(unused: Void?)
    fun onFailed(code: Int)
    fun onException(e: Throwable)
}
