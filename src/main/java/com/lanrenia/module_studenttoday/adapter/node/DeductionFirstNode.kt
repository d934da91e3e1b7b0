/*
 * Expandable tree node that wraps one CousrseContentsResult and starts collapsed.
 */
package com.lanrenia.module_studenttoday.adapter.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.result.CousrseContentsResult

class DeductionFirstNode(childNode: MutableList<BaseNode> = mutableListOf(), val currentNode: CousrseContentsResult) :
    BaseExpandNode() {
    init {
        isExpanded = false
    }

    var select = 0

    /**
     * Holds the user's typed text; the first-node provider writes it on each edit and restores it
     * on rebind.
     */
    var text = ""

    override val childNode: MutableList<BaseNode> = childNode

}
