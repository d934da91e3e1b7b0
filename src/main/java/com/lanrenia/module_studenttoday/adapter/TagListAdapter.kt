/*
 * Adapter for a two-level tag tree. TagListResultItem nodes are type 0 root rows drawn full-span
 * by RootNodeProvider, and TagData nodes are type 1 rows drawn by SecondNodeProvider. The
 * constructor's callback is passed only to SecondNodeProvider and does nothing by default.
 */
package com.lanrenia.module_studenttoday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.request.AddTags
import com.torridex.xjy.lib_net.model.student.result.TagData
import com.torridex.xjy.lib_net.model.student.result.TagListResultItem
import com.lanrenia.module_studenttoday.adapter.provider.RootNodeProvider
import com.lanrenia.module_studenttoday.adapter.provider.SecondNodeProvider

/**
 * 标签适配器
 */

class TagListAdapter(callBack: (AddTags) -> Unit = {}) : BaseNodeAdapter() {

    // The providers are registered in init, so they exist before any item type is resolved.
    init {
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider(callBack))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // The returned number picks which registered provider binds the row, and any other node
        // type yields -1.
        return when (node) {
            is TagListResultItem -> 0
            is TagData -> 1
            else -> -1
        }
    }

    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        super.setFullSpan(holder)
    }

}
