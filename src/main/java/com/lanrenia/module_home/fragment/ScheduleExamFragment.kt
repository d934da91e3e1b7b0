/*
 * Shows a paged list of students waiting to book an exam for one subject, lets the user tick
 * students, and submits the ticked ones through an ExamConfirmPop. The selection is kept in the
 * view model's isCheckedData, keyed by studentId, and the row checkboxes, the select-all checkbox
 * and the confirm button all read and write that one map. Refresh and load-more request pages from
 * the view model, and the page observer either replaces or appends adapter rows. A successful
 * submission dismisses the popup and refreshes, which reloads page one and clears the selection.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.torridex.widget.library.widget.DivideRelativeLayout
import com.torridex.xjy.lib_net.model.exam.ScheduleExamData
import com.torridex.xjy.ui.exam.OnItemCheckedListener
import com.torridex.xjy.ui.exam.ScheduleExamAdapter
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.torridex.xjy.utils.ext.show
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.ScheduleExamVM
import com.lanrenia.module_home.widget.ExamConfirmPop

/**
 * Every adapter cast in this class assumes initAdapter has already set a ScheduleExamAdapter on
 * examListview.
 */
class ScheduleExamFragment : BaseFragment<ScheduleExamVM>() {

    /**
     * Holds the most recent popup so the submit-success observer can dismiss it.
     */
    private var examConfirmPop: ExamConfirmPop? = null

    companion object {
        private const val SUBJECT = "subject"
        /**
         * The subject number is stored in the arguments so it survives fragment re-creation and is
         * read back in initView.
         */
        fun newInstance(subject: Int): ScheduleExamFragment {
            val fragment = ScheduleExamFragment()
            fragment.arguments = Bundle().apply {
                putInt(SUBJECT, subject)
            }
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.schedule_exam_fg

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments exist but lack the key, getInt yields 0, and that becomes the subject.
        arguments?.getInt(SUBJECT)?.let {
            mViewModel.subject = it
        }
        view!!.findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
            setOnClickListener {
                // Select-all only covers rows loaded so far; rows appended later by load-more are
                // not ticked.
                if (this.isChecked) {
                    view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
                        this as ScheduleExamAdapter
                        data.forEach { it.isChecked = true }
                        data.forEach {
                            // Filling the map keyed by studentId means re-selecting an already
                            // ticked student replaces its entry instead of adding a duplicate.
                            mViewModel.isCheckedData[it.studentId] = it
                        }
                    }

                } else {
                    view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
                        this as ScheduleExamAdapter
                        data.forEach { it.isChecked = false }
                    }
                    mViewModel.isCheckedData.clear()
                }
                // A full rebind is needed because every row's checked flag may have changed.
                view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
                    this as ScheduleExamAdapter
                    notifyDataSetChanged()
                }
            }
        }
        view!!.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // An empty selection stops here with a toast, before any popup or request.
            if (mViewModel.isCheckedData.size <= 0) {
                ToastUtil.getInstance()._short(context, "请选择学员")
                return@setOnClickListener
            }
            // Subjects 1 and 4 are confirmed without loading the place list
            if (mViewModel.subject == 1 || mViewModel.subject == 4) {
                examConfirmPop = ExamConfirmPop(
                    this@ScheduleExamFragment, mViewModel.isCheckedData,
                    "subject" + mViewModel.subject
                ) {
                    // The popup's confirm callback hands its result to the view model to schedule
                    // the selected students.
                    mViewModel.studentScheduleExamList(it)
                }
                examConfirmPop?.showPopupWindow()
            } else {
                mViewModel.placeList()
            }
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).apply {
            setOnRefreshListener {
                // Passing true marks this as a refresh, so the observer receives page 1 and
                // replaces the list.
                mViewModel.selectToBeBookedInfoList(
                    "subject" + mViewModel.subject,
                    true
                )
            }
            setOnLoadMoreListener {
                mViewModel.selectToBeBookedInfoList(
                    "subject" + mViewModel.subject
                )
            }
            // Triggers the first load when the view is set up.
            autoRefresh()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The adapter is created before any observer is registered, because the list observers
        // cast it.
        initAdapter()
        mViewModel.placeListResult.observe(this) { placeResult ->
            examConfirmPop = ExamConfirmPop(
                this@ScheduleExamFragment, mViewModel.isCheckedData,
                "subject" + mViewModel.subject, placeResult
            ) {
                mViewModel.studentScheduleExamList(it)
            }
            examConfirmPop?.showPopupWindow()
        }
        mViewModel.selectToBeBookedInfoList.observe(this) {
            // Both spinners are stopped on every result, whichever kind of request produced it.
            view!!.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).apply {
                finishLoadMore()
                finishRefresh()
            }
            it?.let {
                // Page 1 replaces the rows and clears the selection, so stale picks from before a
                // refresh are not submitted.
                if (it.currPage == 1) {
                    view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
                        this as ScheduleExamAdapter
                        setNewInstance(it.list.toMutableList())
                    }
                    mViewModel.isCheckedData.clear()
                } else {
                    view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
                        this as ScheduleExamAdapter
                        addData(it.list)
                    }
                }
                // The bottom bar with select-all and confirm is shown only when the server reports
                // at least one student.
                view!!.findViewById<DivideRelativeLayout>(R.id.layoutBottom).show(it.totalCount >= 1)
                view!!.findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
                    // For example, with 5 of 5 rows selected the box is checked, but after
                    // load-more appends 10 rows, 5 >= 15 is false and it unchecks.
                    isChecked =
                        mViewModel.isCheckedData.size >= (view!!.findViewById<RecyclerView>(R.id.examListview).adapter as ScheduleExamAdapter).itemCount

                }
                // With currPage 3 and totalPage 3, load-more is disabled.
                view!!.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).setNoMoreData(it.currPage >= it.totalPage)
            }
        }

        mViewModel.studentScheduleExamListIsSucces.observe(this) {
            examConfirmPop?.dismiss()
            // The refresh reloads page 1, which also clears isCheckedData through the page
            // observer.
            view!!.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
        }

        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }
    }

    private fun initAdapter() {
        view!!.findViewById<RecyclerView>(R.id.examListview).apply {
            adapter = ScheduleExamAdapter(mutableListOf())
            this@ScheduleExamFragment.context?.let {
                addCustomItemDecoration(it, 0)
            }
        }
        view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
            this as ScheduleExamAdapter
            setOnItemCheckedListener(object : OnItemCheckedListener {
                override fun onChecked(item: ScheduleExamData, position: Int, isChecked: Boolean) {
                    // The row's own flag is updated as well, so the state survives the row being
                    // rebound.
                    item.isChecked = isChecked
                    if (isChecked) {
                        mViewModel.isCheckedData[item.studentId] = item
                    } else {
                        mViewModel.isCheckedData.remove(item.studentId)
                    }
                    view!!.findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
                        // This repeats the page observer's rule, so select-all follows individual
                        // ticks.
                        this.isChecked =
                            mViewModel.isCheckedData.size >= (view!!.findViewById<RecyclerView>(R.id.examListview).adapter as ScheduleExamAdapter).itemCount

                    }
                }
            })
        }
        view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
            this as ScheduleExamAdapter
            setOnItemClickListener { adapter, _, position ->
                adapter as ScheduleExamAdapter
                // Opens the student detail screen, passing the tapped row's studentId.
                Router.getInstance().build("studentDetailFragment")
                    .with(bundleOf("studentId" to adapter.getItem(position).studentId))
                    .navigation(findNavController())
            }
        }
        // Shown by the adapter whenever its data list is empty.
        val emptyView = EmptyLayout(requireContext())
        emptyView.setErrorType(EmptyLayout.NODATA)
        emptyView.setErrorMessage("暂无数据")
        view!!.findViewById<RecyclerView>(R.id.examListview).adapter.apply {
            this as ScheduleExamAdapter
            setEmptyView(emptyView)
        }
    }

}
