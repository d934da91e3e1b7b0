/*
 * Builds a two-level tree list. StudentScoreInfoData nodes are drawn full span by the root
 * provider, and StudentReservationExamVO nodes are drawn by the second provider, which receives
 * both callbacks. Both callbacks default to lambdas that do nothing.
 */
package com.lanrenia.module_home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.examscore.StudentReservationExamVO
import com.torridex.xjy.lib_net.model.examscore.StudentScoreInfoData
import com.lanrenia.module_home.adapter.provider.ExamScoreRootNodeProvider
import com.lanrenia.module_home.adapter.provider.ExamScoreSecondNodeProvider

class ExamScoreFullAdapter(val callBack: (StudentReservationExamVO) -> Unit={},
                           val childItem: (StudentReservationExamVO) -> Unit={}) : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(ExamScoreRootNodeProvider())
        addNodeProvider(ExamScoreSecondNodeProvider(callBack, childItem))

    }

    // The returned type chooses the provider: 0 for StudentScoreInfoData and 1 for
    // StudentReservationExamVO, and these must match the types the two providers declare. Any
    // other node gets -1, which no provider registered here handles.
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is StudentScoreInfoData -> 0
            is StudentReservationExamVO -> 1
            else -> -1
        }
    }

    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        super.setFullSpan(holder)
    }
}
