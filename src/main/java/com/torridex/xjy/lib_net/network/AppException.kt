package com.torridex.xjy.lib_net.network

import com.google.gson.JsonParseException
import java.io.IOException

/**
 * 请求失败: errCode is the server's code (or -1 when no answer came); errorMsg is the server's
 * message, which for the codes DataStoreKey.errorMsgMap knows is the code itself.
 */
class AppException(val errCode: Int, error: String?) : Exception(error) {

    /**
     * A null message falls back to a generic text.
     */
    val errorMsg: String = error ?: "请求失败，请稍后再试"

    companion object {
        /**
         * All of these get -1 because no server answer came. I/O and JSON errors get fixed texts;
         * anything else keeps its own message, which may be null.
         */
        fun of(e: Throwable): AppException = when (e) {
            is IOException -> AppException(-1, "网络连接错误，请稍后重试")
            is JsonParseException -> AppException(-1, "数据解析错误")
            else -> AppException(-1, e.message)
        }
    }
}
