/*
 * Shows one of a few states in a single inflated layout. setErrorType switches the image, text and
 * spinner, and show() prefers the custom image and message over each state's defaults. A new
 * layout starts in the NODATA state.
 */
package com.lanrenia.baselibrary.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.databinding.ViewErrorLayoutBinding

/**
 * The view a list shows when it has nothing to show (BRVAH setEmptyView): an image over a
 * message, centred. setErrorType picks the case: NODATA (3) and NODATA_LIST (6, what the students
 * lists pass for an empty list) "暂无数据", NETWORK_ERROR (1), NETWORK_LOADING (2, a spinner),
 * HIDE_LAYOUT (4, gone). setErrorImag and setErrorMessage replace the image and the text shown,
 * now and for later error types.
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : FrameLayout(requireNotNull(context) { "EmptyLayout needs a context" }, attrs) {

    // Any value not handled in setErrorType, NODATA_ENABLE_CLICK (5) included, falls through to
    // the empty-data state.
    companion object {
        const val NETWORK_ERROR = 1
        const val NETWORK_LOADING = 2
        const val NODATA = 3
        const val HIDE_LAYOUT = 4
        const val NODATA_ENABLE_CLICK = 5
        const val NODATA_LIST = 6
    }

    // Inflated straight into this FrameLayout and attached as its child.
    private val binding = ViewErrorLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)

    // 0 means no custom image, so show() uses the state's default.
    @DrawableRes
    private var customImage: Int = 0
    private var customMessage: String? = null

    // Hides the close button and spinner, and centres the image, spinner and content block by
    // replacing the content's BELOW rule with CENTER_IN_PARENT.
    init {
        binding.ivEmptyLayoutClose.visibility = View.GONE
        binding.emptyLayoutAnimProgress.visibility = View.GONE
        binding.tvEmptyErrorLayout.gravity = Gravity.CENTER
        (binding.ivEmptyErrorLayout.layoutParams as? RelativeLayout.LayoutParams)
            ?.addRule(RelativeLayout.CENTER_HORIZONTAL)
        (binding.emptyLayoutAnimProgress.layoutParams as? RelativeLayout.LayoutParams)
            ?.addRule(RelativeLayout.CENTER_HORIZONTAL)
        (binding.rlEmptyLayoutContent.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            removeRule(RelativeLayout.BELOW)
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        setErrorType(NODATA)
    }

    fun setErrorType(type: Int) {
        // Made visible first, so any type set after HIDE_LAYOUT shows the layout again.
        visibility = View.VISIBLE
        when (type) {
            HIDE_LAYOUT -> visibility = View.GONE
            // The loading state leaves the custom image and message in place for the next show().
            NETWORK_LOADING -> {
                binding.ivEmptyErrorLayout.visibility = View.GONE
                binding.tvEmptyErrorLayout.visibility = View.GONE
                binding.emptyLayoutAnimProgress.visibility = View.VISIBLE
            }
            // A custom image or message, once set, replaces this state's defaults too.
            NETWORK_ERROR -> show(R.mipmap.icon_failed, "网络错误，请稍后重试")
            else -> show(R.mipmap.bg_empty, "暂无数据")
        }
    }

    fun setErrorImag(@DrawableRes imgResource: Int) {
        customImage = imgResource
        binding.ivEmptyErrorLayout.setImageResource(imgResource)
    }

    fun setErrorMessage(msg: String) {
        customMessage = msg
        binding.tvEmptyErrorLayout.text = msg
    }

    private fun show(@DrawableRes defaultImage: Int, defaultMessage: String) {
        binding.emptyLayoutAnimProgress.visibility = View.GONE
        binding.ivEmptyErrorLayout.visibility = View.VISIBLE
        binding.tvEmptyErrorLayout.visibility = View.VISIBLE
        // Because 0 counts as unset, calling setErrorImag(0) brings back each state's default
        // image on the next show().
        binding.ivEmptyErrorLayout.setImageResource(if (customImage != 0) customImage else defaultImage)
        binding.tvEmptyErrorLayout.text = customMessage ?: defaultMessage
    }
}
