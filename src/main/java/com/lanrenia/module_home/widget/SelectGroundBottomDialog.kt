/*
 * Bottom-sheet dialog that asks SchedulePlanViewModel for places and adds one label per place name
 * to selectLayoutGround. It records the id and name of whichever label the user selects. Sure
 * hands those two values to the registered OnSureClickListener, and cancel calls
 * OnCancelClickListener. Both buttons dismiss the dialog even when no listener is set.
 */
package com.lanrenia.module_home.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.torridex.widget.library.callback.OnSingleSelectListener
import com.torridex.xjy.lib_net.model.schedule.request.SearchPlaceRequest
import com.lanrenia.baselibrary.base.fragment.BaseBottomDialogFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.SchedulePlanViewModel
import kotlinx.android.synthetic.main.layout_dialog_select_ground.*

/**
 * 类描述    选择场地
 */
class SelectGroundBottomDialog : BaseBottomDialogFragment<SchedulePlanViewModel>() {

    private var onSureClickListener: OnSureClickListener? = null
    private var onCancelClickListener: OnCancelClickListener? = null

    // Id and name of the chosen place. They stay 0 and "" if the user confirms without selecting
    // anything.
    private var placeType = 0
    private var placeName = ""

    override fun layoutId(): Int {
        return R.layout.layout_dialog_select_ground
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        // The observer is attached after the request, and LiveData still delivers its current
        // value when observation starts. Each emission appends one label per place without
        // removing earlier labels.
        mViewModel.getPlaceList(SearchPlaceRequest(1))
        mViewModel.placeList.observe(
            this,
            Observer { t -> t.forEach { selectLayoutGround.addView(getLabel(it.placeName.toString())) } })
        selectLayoutGround.setOnSingleSelectListener(OnSingleSelectListener { view, position, position2 ->
            placeType = mViewModel.placeList.value?.get(
                position
            )?.id!!
            placeName = mViewModel.placeList.value?.get(
                position
            )?.placeName!!
            (view as TextView).textSize = 16f

            // The condition means position2 ≥ 0. When position2 names a different label than
            // position, that label's title goes back to 13sp; for example, position 2 with
            // position2 0 shrinks label 0.
            if (position2 > 0 || position2 == 0) {
                if (position != position2) {
                    val contentTextView =
                        selectLayoutGround[position2].findViewById<TextView>(R.id.tvNameTitle)
                    contentTextView.textSize = 13f
                }
            }
        })
        tvSure.setOnClickListener {
            onSureClickListener?.onSure(placeType, placeName)
            dismiss()
        }
        tvCancel.setOnClickListener {
            onCancelClickListener?.onCancel()
            dismiss()
        }
    }

    private fun getLabel(item: String): View {
        val vBindBottomDialog =
            View.inflate(context, R.layout.select_item_textview, null)
        val contentTextView = vBindBottomDialog.findViewById<TextView>(R.id.tvNameTitle)
        contentTextView.text = item
        return vBindBottomDialog
    }

    // The listener must be set before the user taps sure. A null listener only skips the callback.
    fun setOnSureListener(onSureClickListener: OnSureClickListener?) {
        this.onSureClickListener = onSureClickListener
    }

    fun setOnCancelListener(onCancelClickListener: OnCancelClickListener?) {
        this.onCancelClickListener = onCancelClickListener
    }

    interface OnCancelClickListener {
        fun onCancel()
    }

    interface OnSureClickListener {
        fun onSure(placeType: Int, placeName: String?)
    }

    companion object {
        /**
         * 创建实例
         * @return SelectGroundBottomDialog
         */
        fun newInstance(): SelectGroundBottomDialog {
            val f = SelectGroundBottomDialog()
            return f
        }
    }
}
