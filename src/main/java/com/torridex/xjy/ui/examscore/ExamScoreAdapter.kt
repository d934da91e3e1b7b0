/*
 * Feeds an expandable list where each group is one StudentScoreInfoData headed by its examDate and
 * each child is one entry of that group's studentReservationExamVOList. A child shows name, score,
 * an exam status with its colour, and either a confirmed label or an edit button whose click goes
 * to the single OnItemClickListener with the entry and both positions. Every group and child view
 * is inflated afresh, so no state carries over between rows.
 */
package com.torridex.xjy.ui.examscore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torridex.xjy.lib_net.model.examscore.StudentScoreInfoData
import com.lanrenia.module_home.R

class ExamScoreAdapter(
    val context: Context, var data: List<StudentScoreInfoData>
) :
    BaseExpandableListAdapter() {


    /**
     * Replaces the list without notifying the view; a refresh such as notifyDataSetChanged is
     * needed before the new groups appear.
     */
    fun setData1(data: List<StudentScoreInfoData>) {
        this.data = data
    }

    /**
     * Null until set, in which case edit clicks do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getGroupCount() = data.size

    override fun getChildrenCount(groupPosition: Int): Int {
        return data[groupPosition].studentReservationExamVOList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return data[groupPosition]
    }

    override fun getChild(
        groupPosition: Int,
        childPosition: Int
    ): Any {
        val size = data[groupPosition].studentReservationExamVOList
        return size[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Uses the child index alone, so child 0 of every group reports id 0.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // convertView is ignored and a new view is inflated on each call, which is why the child
        // branches below never need to undo what another branch set.
        val groupView = LayoutInflater.from(context).inflate(R.layout.exam_score_group_item, null)
        groupView.findViewById<TextView>(R.id.tvTime).text = data[groupPosition].examDate
        return groupView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val ds = data[groupPosition].studentReservationExamVOList[childPosition]
        val groupView = LayoutInflater.from(context).inflate(R.layout.exam_score_child, null)
        groupView.findViewById<TextView>(R.id.tvName).text = ds.studentName
        // For an examScore of 85 this shows "85分".
        groupView.findViewById<TextView>(R.id.tvScore).text = "${ds.examScore}分"
        //考试状态：0-待考，1-考试未通过，2-考试通过，3-缺考
        groupView.findViewById<TextView>(R.id.tvStatus).let {
            // An examStatus outside 0 to 3 matches no branch and leaves the layout's default text
            // and colour.
            when (ds.examStatus) {
                0 -> {
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            it.context.resources,
                            R.color.color_FF6363,
                            null
                        )
                    )
                    it.text = "待考"
                }
                1 -> {
                    it.text = "考试未通过"
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            it.context.resources,
                            R.color.color_FF6363,
                            null
                        )
                    )
                }
                2 -> {
                    it.text = "考试通过"
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            it.context.resources,
                            R.color.color_ff00bc96,
                            null
                        )
                    )
                }
                3 -> {
                    it.text = "缺考"
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            it.context.resources,
                            R.color.color_FF6363,
                            null
                        )
                    )
                }
            }
        }


        val tvModify = groupView.findViewById<TextView>(R.id.tvCModify)

        // Only scoreConfirm 1 counts as confirmed; any other value gets the editable style and the
        // click handler.
        if (ds.scoreConfirm == 1) {
            tvModify.background = null
            tvModify.text = "已确认"
            tvModify.setTextColor(
                ResourcesCompat.getColor(
                    tvModify.context.resources, R.color.gray_88, null
                )
            )
        } else {
            tvModify.text = "修改成绩"
            tvModify.background = ResourcesCompat.getDrawable(
                tvModify.context.resources, R.drawable.shape_round_sideline_blue, null
            )!!
            tvModify.setTextColor(
                ResourcesCompat.getColor(
                    tvModify.context.resources, R.color.color_1052f7, null
                )
            )
            tvModify.setOnClickListener {
                // ds and both positions are captured when the view is built, so the callback
                // reports the entry as it was at that moment.
                onItemClickListener?.onItemClick(ds, groupPosition, childPosition)
            }
        }
        return groupView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Children cannot be selected, so the row itself takes no child click; the edit button is
        // the only part of a child that reacts to taps.
        return false
    }
}
