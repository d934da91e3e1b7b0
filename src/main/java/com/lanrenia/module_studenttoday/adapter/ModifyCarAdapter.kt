/*
 * Binds each ChangeCarListResultItem in the given list to an item_modify_car row, showing only its
 * carNumber in tvCarNum. ChangeCarListResult is passed straight in as the adapter's data, so it
 * must be a mutable list of those items.
 */
package com.lanrenia.module_studenttoday.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.student.result.ChangeCarListResult
import com.torridex.xjy.lib_net.model.student.result.ChangeCarListResultItem
import com.lanrenia.module_studenttoday.R

class ModifyCarAdapter(list: ChangeCarListResult):
    BaseQuickAdapter<ChangeCarListResultItem,BaseViewHolder>(
    R.layout.item_modify_car,list
) {

    override fun convert(holder: BaseViewHolder, item: ChangeCarListResultItem) {
        holder.getView<SuperTextView>(R.id.tvCarNum).extText = item.carNumber
    }
}
