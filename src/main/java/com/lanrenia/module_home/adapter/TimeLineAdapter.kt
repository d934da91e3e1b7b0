/*
 * Binds each period of a student's upcoming courses to a timeline row showing the period and the
 * car number. convert writes both texts, then styles them the same way on every bind: blue text
 * for both, and a blue stroked background behind the car code.
 */
package com.lanrenia.module_home.adapter

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.home.result.StudentCourseNearFewDaysPeriod
import com.lanrenia.module_home.R

class TimeLineAdapter (
        data: MutableList<StudentCourseNearFewDaysPeriod>
) : BaseQuickAdapter<StudentCourseNearFewDaysPeriod, BaseViewHolder>(
        R.layout.timeline_item,
        data
) {
    override fun convert(holder: BaseViewHolder, item: StudentCourseNearFewDaysPeriod) {
        holder.setText(R.id.tvTime,item.period)
        holder.setText(R.id.tvCarCode,item.carNumber)
            // The color is set on each bind, so a recycled row ends up blue whatever it showed
            // before.
            holder.getView<TextView>(R.id.tvTime)
                    .apply {
                        setTextColor(
                                ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.blue,
                                        null
                                )
                        )
                    }
            holder.getView<TextView>(R.id.tvCarCode)
                    .apply {
                        setTextColor(
                                ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.blue,
                                        null
                                )
                        )
                // The drawable lookup is force-unwrapped, so the shape resource must resolve or
                // binding throws a NullPointerException.
                background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.shape_line_stroke_car_code_blue,
                        null
                )!!
            }
    }
}
