/*
 * Binds each VehicleInfo to a row of the vehicle list: it fills the identifier, training ground
 * and coach names, then styles two badge TextViews from trainFunction and useable. convert runs on
 * every bind, so each branch sets text, colour and background together to overwrite what a
 * recycled holder showed before. getCoach flattens the coach list into the single coach string.
 */
package com.lanrenia.module_home.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.vehicle.result.CoachInfo
import com.torridex.xjy.lib_net.model.vehicle.result.VehicleInfo
import com.torridex.xjy.utils.ext.show
import com.lanrenia.module_home.R

class VehicleManageAdapter(list: MutableList<VehicleInfo>) :
    BaseQuickAdapter<VehicleInfo, BaseViewHolder>(R.layout.item_vehicle_manage, list) {


    override fun convert(holder: BaseViewHolder, item: VehicleInfo) {
        // Rows with no plate number fall back to simulatorNumber, so a simulator entry still has
        // an identifier in tvCarNum.
        if (item.carNumber.isNullOrEmpty()) {
            holder.setText(R.id.tvCarNum, item.simulatorNumber)
        } else {
            holder.setText(R.id.tvCarNum, item.carNumber)
        }
        holder.setText(R.id.tvGroundContent, item.schoolPlace)
        // coachInfos may be null; getCoach turns null or an empty list into an empty string.
        holder.setText(R.id.tvCoachContent, getCoach(item.coachInfos?.toMutableList()))
        // The type badge's show flag is true only when simulatorNumber is null or empty, yet the
        // badge is still styled below for every row.
        val tvCarType = holder.getView<TextView>(R.id.tvCarType).apply {
            show(item.simulatorNumber.isNullOrEmpty())
        }
        // Only trainFunction 0 gets the emergency style; every other value gets the normal one.
        if (item.trainFunction == 0) {
            tvCarType.text = context.getString(R.string.emergence)
            tvCarType.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_FFBF36,
                    null
                )
            )
            tvCarType.setBackgroundResource(R.drawable.bg_car_emergency)
        } else {
            tvCarType.text = context.getString(R.string.normal)
            tvCarType.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_1052f7,
                    null
                )
            )
            tvCarType.setBackgroundResource(R.drawable.bg_car_normal)
        }
        val tvCarState = holder.getView<TextView>(R.id.tvCarState)
        // useable is compared as a string: only "0" is disabled, and null or any other value
        // counts as enabled.
        if (item.useable == "0") {
            tvCarState.text = context.getString(R.string.disable)
            tvCarState.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_FF6547,
                    null
                )
            )
            tvCarState.setBackgroundResource(R.drawable.bg_car_disable)
        } else {
            tvCarState.text = context.getString(R.string.enable)
            tvCarState.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_1052f7,
                    null
                )
            )
            tvCarState.setBackgroundResource(R.drawable.bg_car_normal)
        }
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        tvNum.visibility = View.GONE
        // The listener is set again on each bind, so it reports the holder's current
        // layoutPosition through the adapter's child-click path.
        holder.getView<TextView>(R.id.tvCoachManage).setOnClickListener {
            setOnItemChildClick(it, holder.layoutPosition)
        }
        holder.getView<View>(R.id.ivRoboFlag).show(item.isRobot == 1)
    }

    /**
     * For names A and B the buffer becomes "A、B、" and the trailing separator is removed, giving
     * "A、B".
     */
    private fun getCoach(list: MutableList<CoachInfo>?): String {
        val builder = StringBuffer()
        // Returning before deleteCharAt matters: on an empty buffer the index would be -1 and the
        // delete would throw.
        if (list.isNullOrEmpty()) return ""
        list.forEach {
            builder.append(it.name + "、")
        }
        // drop the trailing separator
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

}
