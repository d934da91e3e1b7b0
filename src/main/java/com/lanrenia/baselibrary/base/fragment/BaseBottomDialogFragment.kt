/*
 * Gives bottom-sheet dialogs empty defaults for the lifecycle hooks, sends loading show and
 * dismiss to the shared loading extension functions, and hides the soft keyboard on pause.
 * Subclasses only supply the layout and the view setup.
 */
package com.lanrenia.baselibrary.base.fragment

import android.os.Bundle
import com.torridex.xjy.utils.ext.hideSoftKeyboard
import com.lanrenia.baselibrary.base.ext.dismissLoadingExt
import com.lanrenia.baselibrary.base.ext.showLoadingExt
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

abstract class BaseBottomDialogFragment<VM : BaseViewModel> : BaseVmBottomDialogFragment<VM>() {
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

    override fun createObserver() {

    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadTime(): Long {
        // The lazy load runs 300 ms after the dialog resumes.
        return 300
    }

    override fun initData() {
    }
    abstract override fun initView(savedInstanceState: Bundle?)
    abstract override fun layoutId(): Int
}
