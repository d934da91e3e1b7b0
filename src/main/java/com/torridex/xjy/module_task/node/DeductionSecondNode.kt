/*
 * A second-level tree node. The secondary constructor wraps a DeductionEntityResult with an empty
 * child list and leaves select at 0.
 */
package com.torridex.xjy.module_task.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.result.DeductionEntityResult

class DeductionSecondNode(
    override val childNode: MutableList<BaseNode>?
) :
    BaseNode() {
    var select = 0
    var deductionEntityResult: DeductionEntityResult? = null

    constructor(deductionEntityResult: DeductionEntityResult) : this(mutableListOf()) {
        this.deductionEntityResult = deductionEntityResult
    }
}
