/*
 * Renders a period child node as view type 1; the cast in convert assumes every node routed here
 * is a CourseFeedbackDetailPeriod, whose period text and status pick what is shown, and clicks do
 * nothing.
 */
package com.lanrenia.module_home.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.CourseFeedbackDetailPeriod
import com.lanrenia.module_home.R

class CourseFeedbackDetailPeriodSecondNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.home_item_layout_timetab_confirm_time

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as CourseFeedbackDetailPeriod

        // periodStatus 0 shows the ticked icon; any other value shows the unticked one.
        if (data.periodStatus == 0){
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.icon_gouxuan)
        }else{
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.icon_weixuan)
        }
        helper.setText(R.id.tv_time, data.period)

    }

    /**
     * Left empty, so tapping a period changes neither the node nor its icon.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }

}
