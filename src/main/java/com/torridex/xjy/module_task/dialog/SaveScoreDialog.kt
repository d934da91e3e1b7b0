/*
 * Popup that shows a student's name and a wrapping grid of deduction items. Tapping an item
 * toggles its checked flag and keeps a set of selected copies, plus a list of their ids in
 * selectIds. The companion keeps at most one instance: show builds it only when none exists, and
 * both the companion dismiss and onDismiss clear the reference so the next show starts fresh. The
 * selection area is shown or hidden by the exam subject.
 */
package com.torridex.xjy.module_task.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torridex.xjy.lib_net.model.task.ExamScoreInputByIdRequest
import com.torridex.xjy.lib_net.model.task.QueryDeductionData
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.GroundAdapter
import com.lanrenia.baselibrary.base.ext.toString
import razerdp.basepopup.BasePopupWindow
import unnamed.inVisible

/**
 *  修改或保存项
 */
class SaveScoreDialog(
    val mContext: Context,
    val titleText: String,
    val itemData: ReservationExamVO?,
    val data: List<QueryDeductionData>,
    private val onCancelTap: (() -> Unit)? = null,
    private val onConfirmTap: ((request: ExamScoreInputByIdRequest) -> Unit)? = null
) : BasePopupWindow(mContext) {
    companion object {

        private var dialog: SaveScoreDialog? = null

        /**
         * When an instance already exists, the new title, item and data are ignored and the
         * existing popup is shown again.
         */
        fun show(
            context: Context,
            titleText: String,
            itemData: ReservationExamVO?,
            data: List<QueryDeductionData>,
            onConfirmTap: ((request: ExamScoreInputByIdRequest) -> Unit)? = null
        ) {
            // If itemData is null, no dialog is built and nothing is shown.
            if (dialog == null) {
                dialog = itemData?.let {
                    SaveScoreDialog(context, titleText, it, data, onConfirmTap = onConfirmTap)
                }
            }
            dialog?.showPopupWindow()
        }

        fun dismiss() {
            dialog?.dismiss()
            dialog = null
        }

    }

    /**
     * Clearing the reference here also covers closes that bypass the companion, such as the cancel
     * button calling the instance dismiss.
     */
    override fun onDismiss() {
        dialog = null
        super.onDismiss()
    }

    /**
     * Holds copies of the selected items, and lookups depend on how QueryDeductionData defines
     * equality. mutableSetOf keeps insertion order.
     */
    lateinit var reqeustData: MutableSet<QueryDeductionData>
    var selectIds =""
    override fun onCreateContentView(): View {

        return createPopupById(R.layout.layout_save_score)
    }


    /**
     * reqeustData is assigned before any click handler can read it.
     */
    init {
        reqeustData = mutableSetOf()
        findViewById<TextView>(R.id.tvTitle).text = titleText
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelTap?.invoke()
            dismiss()
        }
        val rvSelect = findViewById<RecyclerView>(R.id.rvSelect)
        val selectLayoutContainLayout = findViewById<LinearLayoutCompat>(R.id.selectLayoutContainLayout)

        val layoutManager = FlexboxLayoutManager(context)
        // 方向 主轴为水平方向，起点在左端。
        layoutManager.flexDirection = FlexDirection.ROW
        // 是否换行。
        layoutManager.flexWrap = FlexWrap.WRAP
        // 在交叉轴上居中对齐。
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.justifyContent = JustifyContent.FLEX_START

        rvSelect.layoutManager = layoutManager
        // A fresh adapter gets the click handler, while an existing one only receives the new
        // data.
        if (rvSelect.adapter == null) {
            rvSelect.adapter = GroundAdapter(data.toMutableList())
            (rvSelect.adapter as GroundAdapter).apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = (rvSelect.adapter as GroundAdapter).getItem(position)

                    // The copy is built from the listed fields only, so the checked flag of the
                    // tapped item is not carried into the set key.
                    val checkItem = QueryDeductionData(
                        item.id,
                        item.content,
                        item.syndromeType,
                        item.useable,
                        item.subjectType,
                        item.creatTime,
                        item.updateTime
                    )
                    // Tapping a selected item unselects it and vice versa, keeping item.checked
                    // and the set in step.
                    val contains = reqeustData.contains(checkItem)
                    if (contains){
                        item.checked = false
                        reqeustData.remove(checkItem)
                    }else{
                        item.checked = true
                        reqeustData.add(checkItem)
                    }
                    notifyDataSetChanged()
                   // Ids follow the set's insertion order: selecting ids 3 then 7, then tapping 3
                   // again, leaves only 7.
                   val datas =  mutableListOf<String>()
                    reqeustData.forEach {
                        datas.add(it.id.toString())
                    }
                    selectIds = datas.toString(",")!!

                    Log.e("111111",  selectIds.toString())
                }
            }
        } else {
            (rvSelect.adapter as GroundAdapter).setNewInstance(data.toMutableList())
        }

        val text = findViewById<EditText>(R.id.edtScore)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
        }

        itemData?.studentName?.let { setContentText(it) }
        // The condition is true unless the subject is subject1 or subject4, and it is also true
        // when itemData is null.
        selectLayoutContainLayout.inVisible(itemData?.subject != "subject1" &&  itemData?.subject != "subject4")
        selectIds=""
    }
    fun setContentText(text: String) {
        findViewById<TextView>(R.id.tvContent).text = text
    }

    fun setTitleText(text: String) {
        findViewById<TextView>(R.id.tvTitle).text = text
    }
/**
 * Inflates a label view and sets its name text.
 */
private fun getLabel(text: String): View {
    val labelView = View.inflate(context, R.layout.selecte_item_view2, null)
    val tvName = labelView.findViewById<TextView>(R.id.tvNameTitle)
    tvName.text = text
    return labelView
}

}
