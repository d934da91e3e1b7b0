/*
 * Process-wide singleton holding the observable network-state event that NetworkStateReceive
 * updates and other code observes.
 */
package com.torridex.xjy.lib_net

import com.torridex.xjy.lib_net.event.EventLiveData

/**
 * 网络状态管理
 */
class NetworkStateManager private constructor() {
    //网络状态变化通知
    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }

}
