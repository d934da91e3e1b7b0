/*
 * Binds each StudentCarResultItem to an item_car_manage row: plate, place, joined coach names, a
 * used/total course count, and two styled badges for train function and usability. Simulator cars
 * swap the type badge for a simulator view, robot cars show a flag, and the coach-manage entry is
 * hidden in every row. convert calls getCoach to flatten the coach list into one string.
 */
package com.lanrenia.module_studenttoday.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.StudentCarResultItem
import com.torridex.xjy.utils.ext.show
import com.lanrenia.module_studenttoday.R

/**
 * 学员车辆信息适配器
 */
class StudentCarAdapter(list: ArrayList<StudentCarResultItem>) :
    BaseQuickAdapter<StudentCarResultItem, BaseViewHolder>(R.layout.item_car_manage, list) {

    override fun convert(holder: BaseViewHolder, item: StudentCarResultItem) {
        holder.setText(R.id.tvCarNum, item.carNumber)
        holder.setText(R.id.tvGroundContent, item.placeName)
        holder.setText(R.id.tvCoachContent, getCoach(item.coachs))
        holder.setText(R.id.tvCarNum, item.carNumber)
        // Used count comes before the total, so 3 used of 10 courses renders "3/10".
        holder.setText(R.id.tvNum, "${item.usedCourseNum}/${item.courseCount}")
        // 车辆类型
        val tvCarType = holder.getView<TextView>(R.id.tvCarType)
        // Only 0 selects the emergence style; any other value, including unknown codes, falls to
        // the normal branch.
        if (item.trainFunction == 0) {
            tvCarType.text = context.getString(R.string.emergence)
            tvCarType.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_FFBF36, null))
            tvCarType.setBackgroundResource(R.drawable.bg_car_emergency)
        } else {
            tvCarType.text = context.getString(R.string.normal)
            tvCarType.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_1052f7, null))
            tvCarType.setBackgroundResource(R.drawable.bg_car_normal)
        }
        // 车辆状态
        val tvCarState = holder.getView<TextView>(R.id.tvCarState)
        // Likewise only 0 counts as disabled, and the enabled branch reuses the normal-car
        // background.
        if (item.useable == 0) {
            tvCarState.text = context.getString(R.string.disable)
            tvCarState.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_FF6547, null))
            tvCarState.setBackgroundResource(R.drawable.bg_car_disable)
        } else {
            tvCarState.text = context.getString(R.string.enable)
            tvCarState.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_1052f7, null))
            tvCarState.setBackgroundResource(R.drawable.bg_car_normal)
        }
        // 模拟车辆隐藏车辆类型
        tvCarType.show(item.isSimulator != 1)
        // The two conditions are complementary, so for any isSimulator value exactly one of the
        // type badge and the simulator view is shown.
        holder.getView<View>(R.id.tvSimulator).show(item.isSimulator == 1)
        // Hidden for every item, whatever its data.
        holder.getView<TextView>(R.id.tvCoachManage).isVisible = false
        // 机器人车辆标识
        holder.getView<View>(R.id.ivRoboFlag).show(item.isRobot == 1)
    }

    // 获取教练
    private fun getCoach(list: List<String>?): String {
        // A null or empty list returns "" before any deletion, which matters because deleteCharAt
        // on an empty buffer would throw; ["A","B"] builds "A、B、" and then loses the trailing
        // separator to give "A、B".
        val buffer = StringBuffer()
        if (list.isNullOrEmpty()) {
            return ""
        }
        list.forEach {
            buffer.append("$it、")
        }
        // 删除最后一个顿号
        buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }

}
