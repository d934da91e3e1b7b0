/*
 * Ties an activity to its ViewModel. onCreate sets the layout, creates mViewModel from the class's
 * type argument and runs initView, then subscribes to network state changes.
 */
package com.lanrenia.baselibrary.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torridex.xjy.lib_net.NetState
import com.torridex.xjy.lib_net.NetworkStateManager
import com.lanrenia.baselibrary.base.ext.getVmClazz
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * Activity base: inflates layoutId(), creates the ViewModel named by the type argument, then
 * initView; network changes reach onNetworkStateChanged.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // getVmClazz reads the type argument of the direct superclass, so the subclass itself must
        // extend BaseActivity with a concrete ViewModel type.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this, Observer {
            onNetworkStateChanged(it)
        })
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}
}
