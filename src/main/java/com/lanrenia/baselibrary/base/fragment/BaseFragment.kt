/*
 * Fills the BaseVmFragment hooks with empty defaults and routes loading indicators to the shared
 * extension helpers. It hides the keyboard on pause and implements logout. Subclasses must still
 * provide the layout and view setup.
 */
package com.lanrenia.baselibrary.base.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.obrario.router.core.template.Router
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.ext.hideSoftKeyboard
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.ext.dismissLoadingExt
import com.lanrenia.baselibrary.base.ext.showLoadingExt
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel> : BaseVmFragment<VM>(){
    /**
     * Sequence number passed to the push alias deletion. It starts at 1 and grows with each
     * logout, so each deleteAlias request carries a distinct value.
     */
    private var sequence = 1
    override fun navigateUpPage() {
        navigateUp()
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun onPause() {
        super.onPause()
        activity.hideSoftKeyboard()
    }

    override fun logOut() {
        // Logout navigates to the "fragment_mainLogin" route, then clears the stored userId and
        // token, then asks JPush to delete the device alias.
        Router.getInstance().build("fragment_mainLogin").navigation(findNavController())
        DataStoreUtils.clearSome("userId")
        DataStoreUtils.clearSome("token")
        JPushInterface.deleteAlias(context, sequence++)
    }

    override fun initFirst() {
    }

    override fun onBackPress(): Boolean {
        return false
    }
    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadTime(): Long {
        return 300
    }


    override fun initObserver() {
    }

    override fun initData() {
    }
    abstract override fun initView(savedInstanceState: Bundle?)
    abstract override fun layoutId(): Int
}
