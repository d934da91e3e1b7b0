/*
 * Rewrites each outgoing request before OkHttp sends it. The stored HOST_SERVER value, when
 * non-empty and parseable, replaces the scheme, host and port of the request URL; otherwise the
 * URL is left unchanged. In every branch initBuilder then adds the JSON content type and the
 * stored token, both read again for each request.
 */
package com.torridex.xjy.lib_net.interceptor

import com.torridex.xjy.utils.DataStoreUtils

import java.io.IOException

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 获取设置的host
        val host: String = DataStoreUtils.getSyncData("HOST_SERVER", "")
        if (host.isEmpty()) {
            return chain.proceed(initBuilder(request.newBuilder()).build())
        }
        val oldUrl = request.url
        // An unparseable stored host falls through to the unchanged-URL path below.
        val httpUrl = host.toHttpUrlOrNull()
        if (httpUrl != null) {
            // 重建新的HttpUrl，需要重新设置的url部分
            val url = oldUrl.newBuilder().scheme(httpUrl.scheme)
                .host(httpUrl.host)
                .port(httpUrl.port)
                .build()
            return chain.proceed(
                initBuilder(request.newBuilder().url(url)).build()
            )
        }
        return chain.proceed(initBuilder(request.newBuilder()).build())
    }

    /**
     * addHeader appends rather than replaces, so any existing headers with these names stay
     * alongside the new ones.
     */
    private fun initBuilder(builder: Request.Builder): Request.Builder {
        val token: String = DataStoreUtils.getSyncData("token", "")

        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("token", token)
        return builder
    }
}
