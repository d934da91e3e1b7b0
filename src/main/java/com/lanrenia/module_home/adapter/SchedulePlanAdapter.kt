/*
 * Shows one plan card per item. Each card holds a nested list of the selected cycle's periods and,
 * when there are several cycles, a row of date tabs. The selected cycle index lives in
 * cyclePosition[0], a list the caller passes in and this code writes back to, so the caller shares
 * the choice. Clicking a tab updates that index, swaps the nested adapter's periods and refreshes
 * rvCycle's adapter.
 */
package com.lanrenia.module_home.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.schedule.result.Cycle
import com.torridex.xjy.lib_net.model.schedule.result.Period
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResultItem
import com.torridex.xjy.utils.ext.getKey
import com.lanrenia.module_home.R

class SchedulePlanAdapter(
    list: MutableList<SchedulePlanResultItem>,
    var cycleList: List<Cycle>,
    var cycleSize: Int,
    var cyclePosition: MutableList<Int>,
    val rvCycle: RecyclerView
) :
    BaseQuickAdapter<SchedulePlanResultItem, BaseViewHolder>(R.layout.item_schedule_plan, list) {

    /**
     * Tab ids double as cycle indexes, so at most four cycles can be shown; further cycles get no
     * tab.
     */
    private val indexToView = mapOf(
        0 to R.id.tvOne,
        1 to R.id.tvTwo,
        2 to R.id.tvThree,
        3 to R.id.tvFour
    )

    override fun convert(holder: BaseViewHolder, item: SchedulePlanResultItem) {
        // A new SelectDateAdapter is built on every bind. cycleList must not be empty and
        // cyclePosition[0] must be a valid index, or this line throws.
        val adapter = SelectDateAdapter(cycleList[cyclePosition[0]].periodList as MutableList<Period>, cycleList, cyclePosition[0])
        holder.getView<RecyclerView>(R.id.rvPreSchedule).layoutManager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rvPreSchedule).adapter = adapter

        val list = ArrayList<AppCompatCheckedTextView>()

        val gvSchedule = holder.getView<LinearLayoutCompat>(R.id.tlCycle)

        //初始化日程控件
        if (cycleList.size != 1) {
            gvSchedule.removeAllViews()
            list.clear()
            cycleList.forEachIndexed { index, cycle ->
                val viewId = indexToView[index] ?: return@forEachIndexed
                val view = AppCompatCheckedTextView(context)
                view.text = "${cycle.cycleBeginDate}\n${cycle.cycleEndDate}"
                view.setTextColor(AppCompatResources.getColorStateList(context, R.color.tv_text_color))
                view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                view.id = viewId
                view.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_white_blue_bottom, null)!!
                view.gravity = Gravity.CENTER
                view.height = 60
                val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)

                // The first tab gets no margin, and every later tab gets a -60 pixel left margin
                // so it overlaps its neighbour. Only the tab at cyclePosition[0] starts checked.
                // For example, with three cycles and index 2 selected, tab 0 is unchecked with
                // margin 0, tab 1 is unchecked with -60, and tab 2 is checked with -60.
                if (index == cyclePosition[0] && index == 0) {
                    layoutParams.setMargins(0, 0, 0, 0)
                    view.isChecked = true
                } else if (index == cyclePosition[0]) {
                    layoutParams.setMargins(-60, 0, 0, 0)
                    view.isChecked = true
                } else if (index == 0) {
                    layoutParams.setMargins(0, 0, 0, 0)
                    view.isChecked = false
                } else {
                    layoutParams.setMargins(-60, 0, 0, 0)
                    view.isChecked = false
                }
                view.layoutParams = layoutParams

                //设置选中的周期
                view.setOnClickListener {
                    showSelectTab(view, list, adapter)
                }

                list.add(view)
                gvSchedule.addView(view)
            }
        }
    }

    internal fun showSelectTab(
        currentView: AppCompatCheckedTextView,
        checkList: ArrayList<AppCompatCheckedTextView>,
        adapter: SelectDateAdapter
    ) {
        // toggleTextView runs once per tab but only acts while currentView is unchecked, so the
        // first pass checks it and later passes do nothing. The id test then unchecks every other
        // tab, and clicking the already-checked tab changes nothing.
        checkList.forEach { view ->
            toggleTextView(currentView, adapter)
            if (view.id != currentView.id) {
                view.isChecked = false
            }
        }
    }

    private fun toggleTextView(checkedTextView: AppCompatCheckedTextView, adapter: SelectDateAdapter) {
        if (!checkedTextView.isChecked) {
            checkedTextView.toggle()
            // The clicked tab's id and indexToView go to getKey, and the result is used as the
            // cycle index. Storing it in cyclePosition[0] makes later binds start from this cycle.
            val position = context.getKey(indexToView, checkedTextView.id) as Int
            adapter.list = cycleList
            cyclePosition[0] = position
            adapter.setNewInstance(cycleList[position].periodList as MutableList<Period>)
            // Every row of rvCycle's current adapter is rebound.
            rvCycle.adapter?.notifyDataSetChanged()
        }
    }
}
