package com.lanrenia.baselibrary.base.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.azhon.appupdate.manager.DownloadManager
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.databinding.DialogUpdateVersionBinding
import java.io.File

/**
 * 版本更新弹框: shows the new version's description; "立即更新" downloads it with the given
 * manager and shows the progress. A forced update can't be closed.
 */
class VersionUpdateDialog(context: Context, private val manager: DownloadManager?) :
    Dialog(context, R.style.dialog_style) {

    // Inflated against a parent so the root keeps its layout's width; setContentView(view) alone
    // would give it match_parent inside a wrap_content floating window.
    private val binding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)

    init {
        setContentView(binding.root, binding.root.layoutParams)
        // A null manager or configuration counts as not forced.
        val forced = manager?.configuration?.isForcedUpgrade == true
        // A forced update ignores the back key and outside touches.
        setCancelable(!forced)
        binding.tvTitle.text = "发现新版本"
        binding.tvDescription.text = manager?.apkDescription
        binding.npBar.visibility = View.GONE
        binding.ibClose.visibility = if (forced) View.GONE else View.VISIBLE
        binding.ibClose.setOnClickListener { dismiss() }
        binding.btnUpdate.text = "立即更新"
        binding.btnUpdate.setOnClickListener { download() }
    }

    private fun download() {
        // Disabled while downloading so a second tap starts no second download.
        binding.btnUpdate.isEnabled = false
        binding.npBar.visibility = View.VISIBLE
        manager?.setOnDownloadListener(object : DownloadManager.OnDownloadListener {
            override fun start() {}

            override fun downloading(max: Int, progress: Int) {
                // The maximum is set on every callback, since the total size may be known only
                // once data arrives.
                binding.npBar.max = max
                binding.npBar.progress = progress
            }

            override fun done(apk: File) {
                binding.btnUpdate.text = "下载完成"
                // A forced update keeps the dialog open after the download finishes.
                if (manager.configuration?.isForcedUpgrade != true) dismiss()
            }

            override fun error(e: Exception) {
                // Enabled again so a tap retries; download() registers the listener anew.
                binding.btnUpdate.isEnabled = true
                binding.btnUpdate.text = "下载失败，点击重试"
            }
        })
        // With a null manager the button stays disabled and nothing downloads.
        manager?.download()
    }
}
