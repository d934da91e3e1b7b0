/*
 * Shows a paged, searchable list of exam reservations filtered by subject, exam type, license type
 * and session, and lets the examiner confirm sign-in, enter or modify scores, or open an exam
 * report for each row. initView copies the navigation arguments onto the view model and wires the
 * search box, the title bar button, pull-to-refresh, load-more, the keyboard search action and a
 * "refreshExaminerFrag" bus event to queryTakeExaminerList, passing true on every path except
 * load-more. initObserver renders each result into a TakeExaminerAdapter that is created on the
 * first result. Each success flag from the view model reloads the list and is then reset to false.
 * Row clicks reach onItemViewClick because the fragment registers itself as the adapter's listener
 * after every result.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.tool.ui.ToastUtil

import com.obrario.router.core.template.Router
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.TakeExaminerAdapter
import com.torridex.xjy.module_task.dialog.ModifyScorePop
import com.torridex.xjy.module_task.dialog.SaveReasonDialog
import com.torridex.xjy.module_task.dialog.SaveScoreDialog
import com.torridex.xjy.module_task.viewmodel.TakeExaminerSearchVM
import com.torridex.xjy.utils.ext.afterTextChange
import com.torridex.xjy.utils.ext.navigate
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog

/**
 * Implements ItemViewClickListener so the adapter can send clicks on tvConfirm, llShowStudentInfo
 * and tvNoArrived inside a row back to onItemViewClick.
 */
class TakeExaminerSearchFrag : BaseFragment<TakeExaminerSearchVM>(), ItemViewClickListener<ReservationExamVO> {

    override fun layoutId(): Int {
        return R.layout.frag_exam_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each argument is applied only when present, but toTakeExaminerSearchFrag always writes
        // all four, so a filter the caller left out arrives here as an empty string, not null.
        arguments?.getString(SUBJECT)?.let {
            mViewModel.subject = it
        }
        arguments?.getString(EXAMTYPE)?.let {
            mViewModel.examType = it
        }
        arguments?.getString(LICENSE_TYPE)?.let {
            mViewModel.licenseType = it
        }
        arguments?.getString(EXAM_SESSION)?.let {
            mViewModel.examSession = it
        }

        // Typing only stores the query text; nothing is fetched until the keyboard search action,
        // a refresh or the title bar's right view runs.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).afterTextChange {
            mViewModel.searchData = it
        }
        // autoRefresh fires the refresh listener registered below, so this button reloads through
        // the same path as pulling down.
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mViewModel.queryTakeExaminerList(true)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mViewModel.queryTakeExaminerList()
        }
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the reload starts.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.queryTakeExaminerList(true)
                }
                false
            }

        // Any post on this bus key reloads from the start; passing the fragment as owner ties the
        // subscription to its lifecycle.
        LiveEventBus.get<Any>("refreshExaminerFrag").observe(this) {
            mViewModel.queryTakeExaminerList(true)
        }
    }

    /**
     * Replaces whatever is shown with an empty list carrying a no-data layout. With no adapter
     * yet, it builds one whose student click opens studentDetailFragment with the student id;
     * otherwise it clears the existing adapter with setNewInstance and then attaches the layout.
     */
    fun setEmptyView() {
        val layout = EmptyLayout(requireContext())
        layout.setErrorType(EmptyLayout.NODATA)
        layout.setErrorImag(R.mipmap.bg_empty)
        layout.setErrorMessage("暂无任务")

        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                TakeExaminerAdapter(ArrayList(), onClickStudent = {
                    Router.getInstance().build("studentDetailFragment")
                        .with(bundleOf("studentId" to it))
                        .navigation(findNavController())
                }, onNoArrivedClick = {

                })
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setEmptyView(
                layout
            )
        } else {
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).apply {
                setNewInstance(ArrayList())
                setEmptyView(layout)
            }
        }
    }

    /**
     * All list rendering comes from takeExaminerListObs: the first emission creates the adapter,
     * later page-one emissions replace its data, and emissions for other pages append to it. Only
     * the first group, it.list[0].reservationExamVOList, is ever read.
     */
    override fun initObserver() {
        mViewModel.takeExaminerListObs.observe(this) {
            // A null adapter marks the first result since the view was built, so the layout
            // manager is assigned only once, here.
            if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                    LinearLayoutManager(context)
                if (it.list.size <= 0) {
                    setEmptyView()
                } else {
                    // The first group's rows are copied into a mutable list so that later
                    // setNewInstance and addData calls can change the adapter's data.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                        TakeExaminerAdapter(it.list[0].reservationExamVOList.toMutableList(), onClickStudent = {
                            Router.getInstance().build("studentDetailFragment")
                                .with(bundleOf("studentId" to it))
                                .navigation(findNavController())
                        }, onNoArrivedClick = { examId ->
                            // ask for the absence reason, then mark the student absent
                            saveReasonDialog = SaveReasonDialog.Builder(requireContext()) { absentReason ->
                                if (absentReason.isEmpty()) {
                                    // An empty reason only shows a toast and leaves the dialog
                                    // open; a non-empty one is sent, and the isStudentAbsentById
                                    // observer closes the dialog once the view model reports
                                    // success.
                                    ToastUtil.getInstance()._short(context, "请输入原因")
                                } else {
                                    mViewModel.studentAbsentById(examId, absentReason)
                                }
                            }.create()
                            saveReasonDialog?.show()
                        })
                }
                // Runs after either branch above, but an empty outer list skips this check; only a
                // non-empty list with an empty or null first group reaches the
                // intended empty view.
                if (it.list.size > 0 && (it.list[0].reservationExamVOList == null || it.list[0].reservationExamVOList.isEmpty())) {
                    setEmptyView()
                }
            } else {
                // Page one replaces the rows and every other page appends. For example, currPage 1
                // with an empty it.list shows the empty view, while currPage 2 goes to the append
                // branch.
                if (it.currPage == 1) {
                    // An adapter holding at most one item plus an empty result goes straight to
                    // the empty view; the inner check also reaches it for any empty result on page
                    // one.
                    if ((requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).itemCount <= 1
                        && it.list.size <= 0
                    ) {
                        setEmptyView()
                    } else {
                        if (it.list.size <= 0 && it.currPage == 1) {
                            setEmptyView()
                        } else {
                            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setNewInstance(
                                it.list[0].reservationExamVOList.toMutableList()
                            )
                            if (it.list[0].reservationExamVOList == null || it.list[0].reservationExamVOList.isEmpty() && it.currPage == 1) {
                                setEmptyView()
                            }
                        }
                    }
                } else {
                    // Rows from later pages are added after the existing ones; a null row list
                    // adds nothing.
                    it.list?.get(0)?.reservationExamVOList.let { data ->
                        data?.let { dataList ->
                            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).addData(
                                dataList
                            )
                        }
                    }
                }
            }

            // Load-more is turned off once currPage reaches totalPage: page 3 of 3 turns it off,
            // while page 2 of 3 leaves it on.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setNoMoreData(it.currPage >= it.totalPage)
            // Both indicators are finished because this one observer serves refresh and load-more
            // requests alike.
            finishRefreshState()
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setOnItemViewClickListener(
                this
            )
        }

        // An error ends the loading indicators and is shown as a toast. Setting the value back to
        // null keeps the toast from repeating when the observer is attached again, and the null
        // check ignores that reset.
        mViewModel.baseErrorTip.observe(this) {
            it?.let {
                finishRefreshState()
                ToastUtil.getInstance()._short(requireContext(), it)
                mViewModel.baseErrorTip.setValue(null)
            }
        }

        // A saved score dismisses saveScoreDialog if one is held, reloads from page one, and puts
        // the flag back to false so the same success is handled only once.
        mViewModel.isExamScoreInputById.observe(this) {
            if (it) {
                saveScoreDialog?.let { it.dismiss() }
                mViewModel.queryTakeExaminerList(true)
                mViewModel.isExamScoreInputById.value = false
            }
        }

        // Same pattern for absence: the reason dialog opened from the adapter's onNoArrivedClick
        // callback is closed, the list reloads, and the flag is cleared.
        mViewModel.isStudentAbsentById.observe(this) {
            if (it) {
                saveReasonDialog?.let {
                    it.dismiss()
                }
                mViewModel.queryTakeExaminerList(true)
                mViewModel.isStudentAbsentById.value = false
            }
        }

        // A confirmation success shows a toast, closes the shared IosStyleDialog, reloads and
        // clears the flag.
        mViewModel.confirmTakeExaminerObs.observe(this) {
            if (it) {
                ToastUtil.getInstance()._long(requireContext(), "确认成功")
                IosStyleDialog.dismiss()
                mViewModel.queryTakeExaminerList(true)
                mViewModel.confirmTakeExaminerObs.value = false
            }
        }


    }

    /**
     * Kept as a field so the isStudentAbsentById observer can dismiss the dialog after the view
     * model reports success.
     */
    var saveReasonDialog: SaveReasonDialog? = null
    private var saveScoreDialog: SaveScoreDialog? = null
    /**
     * Called after every list result and every error, so neither the refresh indicator nor the
     * load-more indicator is left running.
     */
    fun finishRefreshState() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun onItemViewClick(view: View, data: ReservationExamVO, position: Int) {
        when (view.id) {
            R.id.tvConfirm -> {
                // A row whose scoreConfirm is 1 ignores the confirm button entirely.
                if (data.scoreConfirm == 1) {
                    return
                }

                // A signStatus of 0 opens the sign-in confirmation dialog; any other value goes to
                // score entry.
                if (data.signStatus == 0) {
                    IosStyleDialog.show(requireContext(),
                        "签到确认",
                        "确认${data.studentName}同学已签到",
                        {
                            // On confirm, the sign-in request and an action log entry are sent
                            // together. The log code is 001 for exam type 0 and 101 for any other
                            // type.
                            mViewModel.studentSignById(data.examId!!)

                            val examTypeVal =
                                when (data.examType) {
                                    //考试类型 0模拟考试 1正式考试
                                    0 -> "模拟考试签到"
                                    1 -> "正式考试签到"
                                    else -> "未知"
                                }
                            var actionCode = if (data.examType == 0) "001" else "101" //模拟考试签到001
                            mViewModel.overAction(actionCode,
                                examTypeVal,
                                data.examId,
                                UserInfoHelper.getUserId(),
                                data.studentId!!)
                        })
                } else {
                    // Score actions are logged with code 002 for exam type 0 and 102 otherwise.
                    // actionDesc is a var because the callbacks append the entered score to it;
                    // for example, type 1 with a score of 85 logs "正式考试成绩录入85".
                    var actionCode = if (data.examType == 0) "002" else "102"
                    var actionDesc = when (data.examType) {
                        0 -> {
                            if (data.examScore.isNullOrEmpty()) {
                                "模拟考试成绩录入"
                            } else {
                                "模拟考试成绩录入"
                            }
                        }
                        1 -> {
                            if (data.examScore.isNullOrEmpty()) {
                                "正式考试成绩录入"
                            } else {
                                "正式考试成绩录入"
                            }
                        }
                        else -> {
                            "未知"
                        }
                    }
                    // An examStatus of 0 opens the pop for a first score entry. Any other status
                    // opens it in modify mode, which calls updateStudentScoreInfo and adds an
                    // update suffix to the log description.
                    if (data.examStatus == 0) {
                        ModifyScorePop(this,
                            studentName = data.studentName!!,
                            callBack = {
                                actionDesc = actionDesc + it
                                mViewModel.examScoreInputById(
                                    data.examId!!,
                                    it,
                                    data.subject!!,
                                    data.licenseType!!
                                )
                                mViewModel.overAction(actionCode,
                                    actionDesc,
                                    data.examId,
                                    UserInfoHelper.getUserId(),
                                    data.studentId!!)
                            }).showPopupWindow()
                    } else {
                        ModifyScorePop(this,
                            studentName = data.studentName!!,
                            modifyScore = true,
                            callBack = {
                                mViewModel.updateStudentScoreInfo(data.examId.toString(), it)
                                actionDesc = actionDesc + it+"（更新成绩）"
                                mViewModel.overAction(actionCode,
                                    actionDesc,
                                    data.examId,
                                    UserInfoHelper.getUserId(),
                                    data.studentId!!)
                            }).showPopupWindow()
                    }
                }
            }

            R.id.llShowStudentInfo -> {

            }

            R.id.tvNoArrived -> {
                // Clicking tvNoArrived opens ExamReportFragment for the clicked reservation.
                ExamReportFragment.toExamReportFragment(this,data)
            }
        }
    }

    companion object {

        /**
         * Argument keys shared by toTakeExaminerSearchFrag, which writes them, and initView, which
         * reads them.
         */
        const val SUBJECT = "subject"
        const val EXAMTYPE = "examType"
        const val LICENSE_TYPE = "licenseType"
        const val EXAM_SESSION = "examSession"
        /**
         * Navigates from the given fragment to this screen through the task-to-search action and
         * always passes all four filters; any filter left out defaults to an empty string.
         */
        fun toTakeExaminerSearchFrag(
            fragment: Fragment,
            subject: String = "",
            examType: String = "",
            licenseType: String = "",
            examSession: String = ""
        ) {
            val bundle = Bundle()
            bundle.putString(SUBJECT, subject)
            bundle.putString(EXAMTYPE, examType)
            bundle.putString(LICENSE_TYPE, licenseType)
            bundle.putString(EXAM_SESSION, examSession)
            navigate(fragment, R.id.action_fragment_task_to_fragment_exam_search, bundle)
        }
    }

    /**
     * Maps the codes "0" and "1" to the mock and formal exam labels, following the exam type
     * comment inside, and any other value to the unknown label.
     */
    private fun getExamType(str: String): String {
        return when (str) {
            //考试类型 0模拟考试 1正式考试
            "0" -> {
                "模拟考试"
            }
            "1" -> {
                "正式考试"

            }
            else -> {
                "未知"
            }
        }
    }
}
