/*
 * Tree node that may carry one CousrseContentResult, which the secondary constructor sets along
 * with an empty child list.
 */
package com.lanrenia.module_studenttoday.adapter.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.result.CousrseContentResult

class DeductionSecondNode(childNode: MutableList<BaseNode>) : BaseNode() {

    var select = 0

    override val childNode: MutableList<BaseNode> = childNode


    constructor(deductionEntityResult: CousrseContentResult) : this(mutableListOf()) {
        this.deductionEntityResult = deductionEntityResult
    }

    /**
     * Stays null when the primary constructor is used.
     */
    var deductionEntityResult: CousrseContentResult? = null
}
