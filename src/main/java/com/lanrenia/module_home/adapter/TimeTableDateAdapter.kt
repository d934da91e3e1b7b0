/*
 * Binds each upcoming course date to a selectable row showing the month-day part of the date, with
 * the weekday from getWeek as extra text. Tapping a row flips the checked flag in the item itself
 * and reports the adapter position to the constructor callback. The adapter does not rebind after
 * the flip, so the new colors appear only once the caller refreshes the row or the list. Checked
 * rows draw both texts in blue, and unchecked rows in gray.
 */
package com.lanrenia.module_home.adapter

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.home.result.StudentCourseNearFewDaysDetail
import com.lanrenia.baselibrary.base.ext.getWeek
import com.lanrenia.module_home.R

class TimeTableDateAdapter(
    data: MutableList<StudentCourseNearFewDaysDetail>,
    val callBack: (Int) -> Unit) : BaseQuickAdapter<StudentCourseNearFewDaysDetail, BaseViewHolder>(
    R.layout.timetable_date_item,
    data
) {
    override fun convert(holder: BaseViewHolder, item: StudentCourseNearFewDaysDetail) {
        holder.getView<SuperTextView>(R.id.tvTime)
            .apply {
                // Drops the first five characters, so a yyyy-MM-dd date shows as MM-dd. courseDate
                // must be at least five characters long, or substring throws.
                text = item.courseDate.substring(5, item.courseDate.length)
                extText = item.dayOfWeek.getWeek()
                // The listener is set again on each bind and reads holder.adapterPosition when
                // clicked, so it reports the row's current position even after the list shifts.
                setOnClickListener {
                    item.checked = !item.checked
                    callBack.invoke(holder.adapterPosition)
                }
                if (item.checked) {
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.blue,
                            null
                        )
                    )
                    setExtTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.blue,
                            null
                        )
                    )
                } else {
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_888888,
                            null
                        )
                    )
                    setExtTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }
            }

    }
}
