/*
 * An expandable first-level tree node that wraps one DeductionEntitiesResult. It starts collapsed
 * and keeps the user's typed text in text, which the providers read and write.
 */
package com.torridex.xjy.module_task.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.result.DeductionEntitiesResult

class DeductionFirstNode(
    override val childNode: MutableList<BaseNode>? = mutableListOf(),
    val currentNode: DeductionEntitiesResult
) :
    BaseExpandNode() {
    var text = ""

    init {
        isExpanded = false
    }

}
