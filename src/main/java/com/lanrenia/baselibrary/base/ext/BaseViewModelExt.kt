package com.lanrenia.baselibrary.base.ext

import androidx.lifecycle.viewModelScope
import com.torridex.xjy.lib_net.network.AppException
import com.torridex.xjy.lib_net.network.BaseResult
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the ViewModel's scope. A successful result hands its data to success; a failed
 * one, or a failed call, hands an AppException to error. An expired token also posts
 * loginChange.isExpired, which sends the page to login.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResult<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // The dialog shows only when asked, but the dismiss is posted on every outcome.
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val result = try {
            block()
        } catch (e: Exception) {
            // The dismiss is posted before the callbacks run, so they may show dialogs of their
            // own.
            loadingChange.dismissDialog.value = false
            error(AppException.of(e))
            return@launch
        }
        loadingChange.dismissDialog.value = false
        when {
            // The cast is unchecked; a wrong type fails only where success uses the value.
            result.isSuccess() -> success(result.data as T)
            else -> {
                // An expired token both posts isExpired and still reports the error.
                if (result.code == BaseResult.TOKEN_EXPIRED) loginChange.isExpired.value = true
                error(AppException(result.code, result.msg))
            }
        }
    }
}
