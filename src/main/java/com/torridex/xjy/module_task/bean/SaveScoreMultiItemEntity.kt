/*
 * List item for a multi-type adapter holding a title and a content string, with itemType picking
 * one of two layouts.
 */
package com.torridex.xjy.module_task.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SaveScoreMultiItemEntity(
    override var itemType: Int,
    var title: String,
    var content: String = ""
) : MultiItemEntity {

    companion object {
        const val MULTI_ITEM_ENTITY_TYPE_1 = 0x01
        const val MULTI_ITEM_ENTITY_TYPE_2 = 0x02
    }
}
