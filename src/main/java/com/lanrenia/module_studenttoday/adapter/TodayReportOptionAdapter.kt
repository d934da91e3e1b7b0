/*
 * Binds a flat list of report options, each wrapped in a TodayReportMultiItemEntity whose type
 * number picks one of three layouts. Every row writes the user's choice straight into its
 * CousrseContentResult, so the list itself holds the edited state: type 1 toggles isSelected, type
 * 2 stores a grade with isSelected and classification, and type 3 copies typed text into
 * fillContent. After each change the matching callback, if set, gets the holder and the row's
 * current layout position.
 */
package com.lanrenia.module_studenttoday.adapter

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.utils.ext.afterTextChange
import com.lanrenia.module_studenttoday.R

class TodayReportOptionAdapter (dataList: MutableList<TodayReportMultiItemEntity>) :
    BaseMultiItemQuickAdapter<TodayReportMultiItemEntity, BaseViewHolder>(dataList){

    /**
     * Each MULTI_ITEM_ENTITY_TYPE constant is tied to its layout here, and convert handles the
     * same three values.
     */
    init {
        addItemType(TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1, R.layout.home_item_deduction_first_node)
        addItemType(TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2, R.layout.home_item_deduction_second_node)
        addItemType(TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3, R.layout.home_item_deduction_third_node)
    }

    override fun convert(holder: BaseViewHolder, item: TodayReportMultiItemEntity) {
        when(item.itemType){
            TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1->{
                // The unselected icon shows only when a result exists and isSelected is 0; a null
                // result or any other value, such as 2, shows the selected icon.
                holder.setImageResource(
                    R.id.iv_arrow,
                    if (item.deductionEntityResult!=null && item.deductionEntityResult!!.isSelected ==0)
                        R.mipmap.icon_unselected
                    else
                        R.mipmap.icon_selected2
                )
                holder.itemView.setOnClickListener{
                    // The toggle reads the model, not the icon: 1 flips to 0, and anything else
                    // becomes 1 where a result exists, with the icon following.
                    if (item.deductionEntityResult!=null && item.deductionEntityResult!!.isSelected ==1){
                        item.deductionEntityResult?.isSelected = 0
                        holder.setImageResource(R.id.iv_arrow, R.mipmap.icon_unselected)
                    }else{
                        item.deductionEntityResult?.isSelected = 1
                        holder.setImageResource(R.id.iv_arrow, R.mipmap.icon_selected2)
                    }
                    // Fires after the model and icon have changed, with the position read at click
                    // time rather than at bind time.
                    onType1ChildClickListener?.invoke(holder,item,holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.first_title).text = item.deductionEntityResult?.content
            }
            TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2->{
                holder.getView<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(null)
                // Only these three exact texts check a button; a null or any other fillContent
                // checks none here.
                when (item.deductionEntityResult?.fillContent) {
                    "优" -> {
                        holder.getView<RadioButton>(R.id.rb_excellent).isChecked = true
                    }
                    "良" -> {
                        holder.getView<RadioButton>(R.id.rb_good).isChecked = true
                    }
                    "差" -> {
                        holder.getView<RadioButton>(R.id.rb_wrong).isChecked = true
                    }
                }
                // Choosing a grade stores its text, marks the item selected and sets
                // classification to 1, 2 or 3. The listener from an earlier row is cleared before
                // the rebind above checks a button.
                holder.getView<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.rb_excellent) {
                        item.deductionEntityResult?.fillContent = "优"
                        item.deductionEntityResult?.isSelected = 1
                        item.deductionEntityResult?.classification = 1
                    } else if (checkedId == R.id.rb_good) {
                        item.deductionEntityResult?.fillContent = "良"
                        item.deductionEntityResult?.isSelected = 1
                        item.deductionEntityResult?.classification = 2
                    } else if (checkedId == R.id.rb_wrong) {
                        item.deductionEntityResult?.fillContent = "差"
                        item.deductionEntityResult?.isSelected = 1
                        item.deductionEntityResult?.classification = 3
                    }
                    // Runs for every checked change, including an id outside the three buttons,
                    // after the model has been updated.
                    onType2ChildClickListener?.invoke(holder,item,holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.tv_second_title).text = item.deductionEntityResult?.content

            }
            TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3 ->{
                // The field's one watcher writes to the row bound now.
                holder.getView<EditText>(R.id.et_content).afterTextChange(item) { row, text ->
                    row.deductionEntityResult?.fillContent = text
                    // Unlike the other two callbacks, this one receives the new text rather than
                    // the row.
                    onType3ChildClickListener?.invoke(holder,text,holder.layoutPosition)
                }
                // The stored fillContent fills the field, so a recycled view shows this row's
                // text, or an empty field when it is null.
                holder.setText(R.id.et_content, item.deductionEntityResult?.fillContent)
            }
        }
    }

    /**
     * Each callback is optional and is called only after the row's model has been updated.
     */
    var onType1ChildClickListener : ((holder: BaseViewHolder, data: TodayReportMultiItemEntity, position: Int) -> Unit) ? = null

    var onType2ChildClickListener : ((holder: BaseViewHolder, data: TodayReportMultiItemEntity, position: Int) -> Unit) ? = null

    var onType3ChildClickListener : ((holder: BaseViewHolder, data: String, position: Int) -> Unit) ? = null

}
