/*
 * A fragment counterpart of the splash screen. It uses the same layout and view model, and
 * initView does no setup.
 */
package com.torridex.xjy

import android.os.Bundle
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.viewmodel.SplashVm

class SplashFragment : BaseFragment<SplashVm>() {

    override fun layoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
