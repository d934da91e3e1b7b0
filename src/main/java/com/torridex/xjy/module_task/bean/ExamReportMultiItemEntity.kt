/*
 * List item for a multi-type adapter: itemType selects one of three layouts, and an optional
 * deduction result supplies the row's data.
 */
package com.torridex.xjy.module_task.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torridex.xjy.lib_net.model.student.result.DeductionEntityResult

class ExamReportMultiItemEntity(override var itemType: Int) : MultiItemEntity {
    var deductionEntityResult: DeductionEntityResult? = null
    /**
     * Used for rows that carry a deduction; the primary constructor leaves it null.
     */
    constructor(itemType: Int, deductionEntityResult: DeductionEntityResult) : this(itemType) {
        this.itemType = itemType
        this.deductionEntityResult = deductionEntityResult
    }

    companion object {
        val MULTI_ITEM_ENTITY_TYPE_1 = 0x01
        val MULTI_ITEM_ENTITY_TYPE_2 = 0x02
        val MULTI_ITEM_ENTITY_TYPE_3 = 0x03
    }
}
