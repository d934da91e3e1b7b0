/*
 * Turns connectivity broadcasts into NetState events on NetworkStateManager. It skips the first
 * matching broadcast after creation, then writes a new NetState only when the state flips or none
 * has been set yet, so observers see changes rather than repeats.
 */
package com.torridex.xjy.lib_net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.torridex.xjy.lib_net.network.NetworkUtil

/**
 * 监听网络状态
 */
class NetworkStateReceive : BroadcastReceiver() {
    /**
     * Cleared after the first CONNECTIVITY_ACTION, which is therefore never forwarded.
     */
    var isInit = true
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (!isInit) {
                if (!NetworkUtil.isNetworkAvailable(context)) {//当前网络不可用
                    val value = NetworkStateManager.instance.mNetworkStateCallback.value
                    // Lost while already lost posts nothing; for example, a stored NetState(true)
                    // becomes NetState(false) once, and further loss broadcasts leave it as is.
                    value?.let {
                        if (it.isSuccess) {
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        }
                    } ?: let {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                    }
                } else {//网络可用
                    val value = NetworkStateManager.instance.mNetworkStateCallback.value
                    // Mirror of the loss branch: only a stored false or no value yields
                    // NetState(true).
                    value?.let {
                        if (!it.isSuccess) {
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                        }
                    } ?: let {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }
                }
            }
            // Runs for every connectivity broadcast, including the skipped first one.
            isInit = false
        }
    }
}
