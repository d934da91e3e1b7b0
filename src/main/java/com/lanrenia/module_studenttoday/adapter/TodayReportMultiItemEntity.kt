/*
 * Pairs one CousrseContentResult with the row type number that TodayReportOptionAdapter reads to
 * pick a layout; the one-argument constructor leaves the result null.
 */
package com.lanrenia.module_studenttoday.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torridex.xjy.lib_net.model.student.result.CousrseContentResult

class TodayReportMultiItemEntity(override var itemType :Int): MultiItemEntity{
    constructor(itemType: Int, deductionEntityResult: CousrseContentResult):this(itemType){
        this.itemType =itemType
        this.deductionEntityResult = deductionEntityResult
    }
    var deductionEntityResult : CousrseContentResult ? = null
    companion object{
        /**
         * TodayReportOptionAdapter ties a layout to each of these three values, and its convert
         * binds nothing for any other value.
         */
        val MULTI_ITEM_ENTITY_TYPE_1 = 1
        val MULTI_ITEM_ENTITY_TYPE_2 = 2
        val MULTI_ITEM_ENTITY_TYPE_3 = 3
    }
}
