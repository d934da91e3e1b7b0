/*
 * Renders a selectable course-time child node and reports taps: convert draws the time, a
 * cancelled label and a highlight from the node's checked flag, while onClick flips that flag and
 * hands callBack a CourseStockVOSubmit built from the same node.
 */
package com.lanrenia.module_home.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.CourseStockVO
import com.torridex.xjy.lib_net.model.student.result.CourseStockVOSubmit
import com.lanrenia.module_home.R

/**
 * callBack defaults to a no-op, so without one a tap only toggles selection.
 */
class CourseFeedbackSuppleDetailPeriodSecondNodeProvider(val callBack:(bean: CourseStockVOSubmit)-> Unit = {}) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.home_item_layout_timetab_cancel_time

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as CourseStockVO
        helper.setText(R.id.tv_time, data.courseTime)
        // courseStatus 0 leaves the label blank; any other value shows the cancelled text.
        helper.setText(R.id.tv_cancel, if(data.courseStatus == 0) "" else "已取消")
        if(data.checked){
            helper.setBackgroundResource(R.id.rl_container,R.drawable.shape_rect_c6f0ff_radius_8dp)
        }else{
            helper.setBackgroundResource(R.id.rl_container,R.drawable.shape_rect_e9e9e9_radius_8dp)
        }
    }
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val bean = data as CourseStockVO
        // The flag lives on the node, so convert shows the new highlight on the next bind; the
        // submit object carries status, ids and time but not checked.
        bean.checked = !bean.checked
        callBack(CourseStockVOSubmit(bean.courseStatus,bean.courseStockId,bean.courseStockIds,bean.courseTime))
    }
}
