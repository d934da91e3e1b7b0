/*
 * Shows a fragment where the user picks course items to supplement a cancelled-course feedback, up
 * to that feedback's canceledNum, then confirms them in a dialog that submits them as a batch
 * appointment. The feedback arrives as a Parcelable argument set by the companion helper, and
 * initView stores it in the view model before starting the detail query. initObserver fills the
 * list when results arrive and toggles each tapped item in the view model's courseStockIds.
 * Pull-to-refresh reruns the same query. A success event from the view model pops back to the
 * previous screen.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.tool.ui.ToastUtil

import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.dialog.DataListDialog
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.ConfirmSupplementAdapter
import com.lanrenia.module_home.adapter.TimeTabSupplementAdapter
import com.lanrenia.module_home.bean.DataSupplement
import com.lanrenia.module_home.viewmodel.TimeTabSupplementViewModel

class TimeTabSupplementFragment : BaseFragment<TimeTabSupplementViewModel>() {

    override fun layoutId() = R.layout.home_fragment_timetab_supplement

    companion object {
        const val FEEDBACK_ID = "feedbackId"
        const val STUDENT_FEEDBACK = "studentCourseFeedback"
        /**
         * Packs the feedback under STUDENT_FEEDBACK, the key initView reads back, and navigates
         * through a fixed action, so the calling fragment must be at a destination that defines
         * that action.
         */
        fun timeTabSupplementFragment(fragment: Fragment, studentCourseFeedback: DataSupplement) {
            val bundle = Bundle()
            bundle.putParcelable(STUDENT_FEEDBACK, studentCourseFeedback)
            fragment.navigate(R.id.timetab_confirm_to_timetab_supplement, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The feedback must be stored before the query and the header labels, because both read it
        // from the view model.
        mViewModel.studentCourseFeedback = arguments?.getParcelable(STUDENT_FEEDBACK)
        mViewModel.queryCourseFeedbackDetailResult()
        requireView().findViewById<TextView>(R.id.tv_feedback).text =
            "可选" + mViewModel.studentCourseFeedback?.canceledNum.toString() + "节"
        requireView().findViewById<TextView>(R.id.tv_time).text =
            mViewModel.studentCourseFeedback?.feedbackTime
        requireView().findViewById<TextView>(R.id.tv_type).text =
            mViewModel.studentCourseFeedback?.syndromeType
        requireView().findViewById<TextView>(R.id.tv_subject).text =
            mViewModel.studentCourseFeedback?.subject?.getSubjectCh()
        initSmartRefresh()
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Confirm does nothing but show a toast until at least one course is selected.
            if (mViewModel.courseStockIds.size <= 0) {
                ToastUtil.getInstance()._short(requireContext(), "请选择课时")
            } else {
                confirmShowDialog()
            }
        }
    }

    override fun initObserver() {
        // Every item is forced expanded before display.
        mViewModel.queryCourseFeedbackDetailResult.observe(this, { result ->
            result.list.forEach { item ->
                item.isExpanded = true
            }
            // The adapter and its click callback are built only on the first result. Later
            // results, such as after a refresh, just replace the list, so the current selections
            // in courseStockIds are kept across refreshes.
            if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                    TimeTabSupplementAdapter {
                        // the limit only applies when adding a new item, deselecting is always allowed
                        if (!mViewModel.courseStockIds.contains(it) && mViewModel.courseStockIds.size >= mViewModel.studentCourseFeedback?.canceledNum!!) {
                            ToastUtil.getInstance()._short(
                                requireContext(),
                                "可选" + mViewModel.studentCourseFeedback?.canceledNum.toString() + "节"
                            )
                        } else {
                            // Tapping toggles membership. For example, with canceledNum 2 and two
                            // items already picked, tapping a third shows the limit toast, while
                            // tapping one of the picked two removes it. After a change the whole
                            // list is redrawn.
                            if (mViewModel.courseStockIds.contains(it)) {
                                mViewModel.courseStockIds.remove(it)
                            } else {
                                mViewModel.courseStockIds.add(it)
                            }
                            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TimeTabSupplementAdapter).notifyDataSetChanged()
                        }
                    }
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TimeTabSupplementAdapter).setList(
                    result.list
                )
            } else {
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TimeTabSupplementAdapter).setList(
                    result.list
                )
            }
            // The refresh indicator is stopped when a result arrives; a failed query stops it
            // where the error toast is shown.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })
        // Leaves this screen once the view model reports success.
        mViewModel.success.observe(this, {
            navigateUp()
        })
        mViewModel.baseErrorTip.observe(this, {
            ToastUtil.getInstance()._short(requireContext(), it)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })
    }

    private fun initSmartRefresh() {
        // Load-more is turned off, so pull-to-refresh is the only gesture this layout responds to.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.queryCourseFeedbackDetailResult()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(
                false
            )
        }
    }

    /**
     * 确认对接
     */
    private fun confirmShowDialog() {
        // A new dialog is built on each confirm. It lists a copy of the current selection, so
        // later changes to courseStockIds do not alter the rows already shown.
        val dialog = DataListDialog(activity!!)
        dialog.recyclerView.layoutManager = LinearLayoutManager(activity)
        if (dialog.recyclerView.adapter == null) {
            dialog.recyclerView.adapter =
                ConfirmSupplementAdapter(mViewModel.courseStockIds.toMutableList())
        } else {
            (dialog.recyclerView.adapter as ConfirmSupplementAdapter).setNewInstance(mViewModel.courseStockIds.toMutableList())
        }
        dialog.setDialogTitle("确认补充课程")
            .setConfirmTextListener("确定", View.OnClickListener {
                // Clearing first keeps repeated confirmations from piling up ids from earlier
                // attempts.
                mViewModel.courseStockIdsList.clear()
                for (i in mViewModel.courseStockIds) {
                    // Each selected item must carry a non-null courseStockIds, or this throws.
                    mViewModel.courseStockIdsList.add(i.courseStockIds!!)
                }
                // The batch request is started only after the id list is filled, and the dialog
                // closes without waiting for its outcome.
                mViewModel.makeAppointmentBatch()
                dialog.dismiss()
            })
            .setCancelTextListener("再想想", View.OnClickListener {
                // Cancelling only closes the dialog, and the selection stays as it was.
                dialog.dismiss()
            }).show()
    }
}
