/*
 * Supplies a lazily built Retrofit service for ApiSet and the single NetworkApi that creates it.
 * All services from INSTANCE share one OkHttpClient, so its HeadersInterceptor and timeouts apply
 * to every call, while each getApi call builds a fresh Retrofit around that client.
 */
package com.torridex.xjy.lib_net

import com.lanrenia.baselibrary.base.helper.DomainHelper
import com.torridex.xjy.lib_net.interceptor.HeadersInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Created on first access; HeadersInterceptor may still replace this base host per request.
 */
val apiService: ApiSet by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiSet::class.java,
        "https://api.example"
    )
}

/**
 * Builds the Retrofit services: Gson bodies, and HeadersInterceptor, which adds the token and
 * points every request at the host stored under HOST_SERVER.
 */
class NetworkApi {

    /**
     * Built once per NetworkApi and reused by every service that getApi creates from it.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeadersInterceptor())
            .connectTimeout(DomainHelper.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(DomainHelper.READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Paths declared in serviceClass resolve against baseUrl, and Gson converts request and
     * response bodies.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass)

    companion object {
        // Synchronized lazy init, so concurrent first callers share one instance.
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
