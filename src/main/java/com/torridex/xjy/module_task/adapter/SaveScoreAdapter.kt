/*
 * Builds a score form from SaveScoreMultiItemEntity rows of two kinds. Type 1 is an editable score
 * field whose edits are written back into the row's content and into score. Type 2 is a read-only
 * student name line. Rows of any other itemType bind nothing.
 */
package com.torridex.xjy.module_task.adapter

import android.widget.EditText

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.bean.SaveScoreMultiItemEntity
import com.torridex.xjy.utils.ext.afterTextChange

/**
 * 保存成绩
 */
class SaveScoreAdapter(dataList: MutableList<SaveScoreMultiItemEntity>) :
    BaseMultiItemQuickAdapter<SaveScoreMultiItemEntity, BaseViewHolder>(dataList) {

    /**
     * Shared by all type-1 rows, so it holds the text from whichever row's edit callback ran last.
     * It stays null until one runs.
     */
    var score: String? = null

    //Type1成绩编辑项，Type2获取学生姓名
    init {
        addItemType(1, R.layout.item_layout_save_score_type1)
        addItemType(2, R.layout.item_layout_save_score_type2)
    }

    override fun convert(holder: BaseViewHolder, item: SaveScoreMultiItemEntity) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.score_title, item.title)
                val edtScore = holder.getView<EditText>(R.id.edtScore)
                edtScore.afterTextChange(item) { row, text ->
                    row.content = text
                    score = text
                }
                edtScore.setText(item.content)
            }
            2 -> {
                holder.setText(R.id.student_title, item.title)
                holder.setText(R.id.student_name, item.content)
            }
        }
    }
}
