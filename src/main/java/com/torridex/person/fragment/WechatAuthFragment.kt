/*
 * Binds WechatAuthVM to the fragment_wechatauth layout; initView does no setup, so the screen
 * shows only what the layout declares.
 */
package com.torridex.person.fragment

import android.os.Bundle
import com.torridex.person.R
import com.torridex.person.viewmodel.WechatAuthVM
import com.lanrenia.baselibrary.base.fragment.BaseFragment

class WechatAuthFragment : BaseFragment<WechatAuthVM>() {

    override fun layoutId(): Int {
        return R.layout.fragment_wechatauth
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
