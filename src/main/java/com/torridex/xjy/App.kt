package com.torridex.xjy

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.obrario.router.core.template.Router
import com.torridex.xjy.lib_net.NetworkStateReceive
import com.torridex.xjy.utils.DataStoreUtils

/**
 * Sets up, before any screen, what the screens read later: the settings store, the router's
 * route table and the network-state receiver.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must run before any settings read or write. Otherwise DataStoreUtils' lateinit
        // store throws.
        DataStoreUtils.init(this)
        Router.init(this)
        // The receiver is registered on the Application, so it lasts for the whole process.
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
