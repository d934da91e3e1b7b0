/*
 * Tells whether the device has a connected active network.
 */
package com.torridex.xjy.lib_net.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /**
     * 当前是否有可用网络
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, and the == true check turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
