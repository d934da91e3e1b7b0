/*
 * Two-level tree adapter for report details, with ReportDetailResultItem nodes as root rows and
 * ChildVOS nodes as their children. getItemType returns 0 for roots and 1 for children. Each
 * provider added in init must report the matching type to draw those rows.
 */
package com.lanrenia.module_studenttoday.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.request.AddTags
import com.torridex.xjy.lib_net.model.student.result.ChildVOS
import com.torridex.xjy.lib_net.model.student.result.ReportDetailResultItem
import com.lanrenia.module_studenttoday.adapter.provider.ReportRootNodeProvider
import com.lanrenia.module_studenttoday.adapter.provider.ReportSecondNodeProvider

class ReportListAdapter(callBack: (AddTags) -> Unit = {}) : BaseNodeAdapter() {

    init {
        // 添加根节点的provider和二级节点的
        addFullSpanNodeProvider(ReportRootNodeProvider())
        addNodeProvider(ReportSecondNodeProvider())
    }

    // Dispatch is by the node's runtime class. For example, a ChildVOS at position 3 of the
    // flattened list returns 1, and an unrecognised node returns -1.
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is ReportDetailResultItem -> 0
            is ChildVOS -> 1
            else -> -1
        }
    }

    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        super.setFullSpan(holder)
    }
}
