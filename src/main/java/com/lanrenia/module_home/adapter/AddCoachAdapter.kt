/*
 * Lists coaches by name, with one action button per row whose label depends on flag. Taps on that
 * button go to the adapter's item-child click listener along with the row position.
 */
package com.lanrenia.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.vehicle.result.CoachInfo
import com.lanrenia.module_home.R
import android.widget.TextView

class AddCoachAdapter(list: ArrayList<CoachInfo>,val flag:Int=0) :
    BaseQuickAdapter<CoachInfo, BaseViewHolder>(
        R.layout.item_coach_add_remove, list) {
    override fun convert(holder: BaseViewHolder, item: CoachInfo) {
        holder.setText(R.id.tvCoachName,item.name)
        // A flag of 0, the default, labels the button 移除 (remove). Any other value labels it 添加
        // (add).
        if(flag==0){
                holder.setText(R.id.tvRemove,"移除")
        }else{
                holder.setText(R.id.tvRemove,"添加")
        }
        holder.getView<TextView>(R.id.tvRemove).setOnClickListener {
            setOnItemChildClick(it,holder.layoutPosition)

        }
    }
}
