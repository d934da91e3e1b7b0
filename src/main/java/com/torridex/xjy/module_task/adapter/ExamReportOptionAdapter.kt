/*
 * Binds a flat list of report rows of three kinds, each with its own layout, and writes the user's
 * input straight back into the row's deductionEntityResult. Type 1 rows toggle a selected flag,
 * type 2 rows pick one of three grades from a radio group, and type 3 rows take free text. After
 * each change the matching optional callback, if the owner set one, gets the holder, the row data
 * or text, and the layout position.
 */
package com.torridex.xjy.module_task.adapter

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.DeductionEntityResult
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.bean.ExamReportMultiItemEntity
import com.torridex.xjy.utils.ext.afterTextChange

class ExamReportOptionAdapter(dataList: MutableList<ExamReportMultiItemEntity>) : BaseMultiItemQuickAdapter<ExamReportMultiItemEntity, BaseViewHolder>(
    dataList) {
    init {
        // The itemType of each entity picks which of these layouts is inflated and which branch of
        // convert binds it.
        addItemType(ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1,R.layout.home_item_deduction_first_node)
        addItemType(ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2,R.layout.home_item_deduction_second_node)
        addItemType(ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3,R.layout.home_item_deduction_third_node)
    }

    /**
     * Called after the row's selection has already been flipped, so the listener sees the new
     * isSelected value.
     */
    var onType1ChildClickListener: ((BaseViewHolder,ExamReportMultiItemEntity, Int) -> Unit)? = null
    var onType2ChildClickListener: ((BaseViewHolder,ExamReportMultiItemEntity, Int) -> Unit)? = null
    /**
     * Unlike the other two, the type 3 listener gets the edited text rather than the row.
     */
    var onType3ChildClickListener: ((BaseViewHolder,String, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ExamReportMultiItemEntity) {
        when(item.itemType){
            ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1->{
                // An isSelected of 0 shows the unselected icon; 1, any other value or a null
                // result shows the selected one.
                val iconArrow = if (item.deductionEntityResult?.isSelected == 0) R.mipmap.icon_unselected else R.mipmap.icon_selected2
                holder.setImageResource(R.id.iv_arrow, iconArrow)
                holder.itemView.setOnClickListener {
                    // A click toggles between 1 and 0 and updates the icon directly without
                    // rebinding the row; any value other than 1 becomes 1.
                    if (item.deductionEntityResult?.isSelected == 1) {
                        item.deductionEntityResult?.isSelected = 0
                        holder.setImageResource(R.id.iv_arrow, R.mipmap.icon_unselected)
                    } else {
                        item.deductionEntityResult?.isSelected = 1
                        holder.setImageResource(R.id.iv_arrow, R.mipmap.icon_selected2)
                    }
                    onType1ChildClickListener?.invoke(holder,item,holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.first_title).text = item.deductionEntityResult?.content
            }
            ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2->{
                // Only the matching button is checked; an unmatched value leaves no button
                // checked.
                holder.getView<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(null)
                // The old listener is removed before clearCheck and the programmatic check, so
                // restoring a recycled row's state neither writes into the item nor fires the
                // callback; the new listener is attached only afterwards.
                holder.getView<RadioGroup>(R.id.radio_group).clearCheck()
                if (item.deductionEntityResult?.fillContent == "优") {
                    holder.getView<RadioButton>(R.id.rb_excellent).isChecked = true
                } else if (item.deductionEntityResult?.fillContent == "良") {
                    holder.getView<RadioButton>(R.id.rb_good).isChecked = true
                } else if (item.deductionEntityResult?.fillContent == "差") {
                    holder.getView<RadioButton>(R.id.rb_wrong).isChecked = true
                }
                holder.getView<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        // Each grade button stores its grade text, a classification of 1, 2 or 3
                        // in button order, and marks the row selected; tapping rb_good, for
                        // example, stores classification 2.
                        R.id.rb_excellent -> {
                            item.deductionEntityResult?.fillContent = "优"
                            item.deductionEntityResult?.classification = 1
                            item.deductionEntityResult?.isSelected = 1
                        }
                        R.id.rb_good -> {
                            item.deductionEntityResult?.fillContent = "良"
                            item.deductionEntityResult?.classification = 2
                            item.deductionEntityResult?.isSelected = 1
                        }
                        R.id.rb_wrong -> {
                            item.deductionEntityResult?.fillContent = "差"
                            item.deductionEntityResult?.classification = 3
                            item.deductionEntityResult?.isSelected = 1
                        }
                    }
                    // Runs for every change the group reports, after the item's fields have been
                    // updated.
                    onType2ChildClickListener?.invoke(holder,item, holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.tv_second_title).text = item.deductionEntityResult?.content
            }
            ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3->{
                // The watcher, added once to the field, writes every edit back to the bound item
                // and reports it with the row position.
                holder.getView<EditText>(R.id.et_content).afterTextChange(item) { row, str ->
                    row.deductionEntityResult?.fillContent = str
                    onType3ChildClickListener?.invoke(holder,str, holder.layoutPosition)
                }
                holder.setText(R.id.et_content,item.deductionEntityResult?.fillContent)
            }
        }
    }
}
