package com.torridex.xjy.lib_net.network

/**
 * 服务器返回的数据外壳: code 200 is success; data is the payload.
 */
data class BaseResult<T>(val code: Int, val msg: String?, val data: T?) {

    /**
     * Only 200 counts as success; 401 is merely named.
     */
    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
        const val TOKEN_EXPIRED = 401
    }
}
