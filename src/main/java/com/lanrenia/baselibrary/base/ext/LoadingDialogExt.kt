/*
 * One dialog, kept in a file-level field, serves every fragment. Showing reuses it while it
 * exists, and dismissing drops it.
 */
package com.lanrenia.baselibrary.base.ext

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.lanrenia.baselibrary.databinding.LayoutLoadingBinding

private var loadingDialog: Dialog? = null

/**
 * 打开等待框
 */
fun showLoadingExt(fragment: Fragment, message: String = "请求网络中...") {
    val activity = fragment.activity ?: return
    if (activity.isFinishing) return
    if (loadingDialog == null) {
        loadingDialog = Dialog(activity).apply {
            setCancelable(true)
            // The field is cleared only if the dismissed dialog is still the current one, so a
            // newer dialog is not lost.
            setOnDismissListener { if (loadingDialog === it) loadingDialog = null }
            setContentView(LayoutLoadingBinding.inflate(layoutInflater).root)
        }
    }
    loadingDialog?.show()
}

/**
 * 关闭等待框
 */
fun dismissLoadingExt(fragment: Fragment) {
    loadingDialog?.dismiss()
    loadingDialog = null
}
