/*
 * Shows stock courses as a two-level tree, with ListCourseStockVO nodes as full-width headers and
 * CourseStockVO nodes as rows under them. The constructor callback takes a CourseStockVOSubmit and
 * is a no-op by default. It is passed only to the second-level provider; the root provider gets
 * none.
 */
package com.lanrenia.module_home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.result.CourseStockVO
import com.torridex.xjy.lib_net.model.student.result.CourseStockVOSubmit
import com.torridex.xjy.lib_net.model.student.result.ListCourseStockVO
import com.lanrenia.module_home.adapter.provider.CourseFeedbackSuppleDetailPeriodSecondNodeProvider
import com.lanrenia.module_home.adapter.provider.SuppleCourseFeedbackDetailRootNodeProvider

 class TimeTabSupplementAdapter( val callBack: (CourseStockVOSubmit) -> Unit = {}) : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(SuppleCourseFeedbackDetailRootNodeProvider())

        //小节
        addNodeProvider(CourseFeedbackSuppleDetailPeriodSecondNodeProvider(callBack))
    }
    // Type 0 marks header nodes and type 1 marks stock course rows, matching the two registered
    // providers. Any other node gets -1, which has no provider here.
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        when (node) {
            is ListCourseStockVO -> {
                return 0
            }
            is CourseStockVO -> {
                return 1
            }
            else -> return -1
        }

    }
    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        super.setFullSpan(holder)
    }

}
