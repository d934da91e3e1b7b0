/*
 * Shows an examiner's exam reservations as a paged list, filtered by four drop-down menus for
 * license type, subject, exam type and session. The menus and almost every observer are set up
 * only after the license list from the view model arrives; only the event-bus listener is
 * registered outside it. Each filter choice writes one field of TaskHomeVM, reports all four
 * values through callBackSearch and reloads page one. Results pass through onTakeExaminerResult,
 * which builds the adapter, replaces its rows or appends a page. Row clicks lead to sign-in
 * confirmation, score entry or update, or the report screen, and each success observer resets its
 * LiveData and reloads.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.widget.library.widget.dropdownmenu.DropDownMenu
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.lib_net.model.task.TakeExaminerResult
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.SaveScoreAdapter
import com.torridex.xjy.module_task.adapter.TakeExaminerAdapter
import com.torridex.xjy.module_task.bean.SaveScoreMultiItemEntity
import com.torridex.xjy.module_task.dialog.ModifyScorePop
import com.torridex.xjy.module_task.dialog.SaveReasonDialog
import com.torridex.xjy.module_task.dialog.SaveScoreDialog
import com.torridex.xjy.module_task.viewmodel.ExamSearchData
import com.torridex.xjy.module_task.viewmodel.TaskHomeVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.adapter.DropListAdapter
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.ext.getSubject
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.DataListDialog
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog

//考官架只有2种任务：模拟考试和正式考试
class TakeExaminerFrag(
    private val callBackSearch: (ExamSearchData) -> Unit = {}
) : BaseFragment<TaskHomeVM>(),
    ItemViewClickListener<ReservationExamVO> {

    override fun layoutId(): Int = R.layout.frag_task_take_examiner

    // Kept so the isExamScoreInputById observer can dismiss the score dialog once the submission
    // succeeds.
    private var saveScoreDialog: SaveScoreDialog? = null
    // Kept so the isStudentAbsentById observer can close the absence-reason dialog after the
    // request succeeds.
    private var saveReasonDialog: SaveReasonDialog? = null

    override fun initView(savedInstanceState: Bundle?) {

        // The fetch result drives everything below, so no list loads until the license observer
        // first fires.
        mViewModel.getLicense()
        mViewModel.license.observe(this@TakeExaminerFrag) { it ->
            it.add(0, "不限")
            val rvLicenseType = RecyclerView(requireContext()).apply {
                this.layoutManager = LinearLayoutManager(this@TakeExaminerFrag.context)
                adapter = DropListAdapter(it) {
                    // "不限" stores an empty licenseType and any other label is stored as shown;
                    // both branches then relabel the tab and reload.
                    if (it == "不限") {
                        mViewModel.licenseType = ""
                        updateTabItems(it);
                    } else {
                        mViewModel.licenseType = it
                        updateTabItems(it);
                    }

                }
            }

            val rvExamType = RecyclerView(requireContext()).apply {
                this.layoutManager = LinearLayoutManager(this@TakeExaminerFrag.context)
                // Starts with only the formal option. Any label other than "模拟考试" maps to examType
                // "1", so this list always yields "1" until the subject menu widens it.
                adapter = DropListAdapter(arrayListOf("正式考试")) {
                    when (it) {
                        "模拟考试" -> mViewModel.examType = "0"
                        else -> mViewModel.examType = "1"
                    }
                    updateTabItems(it)
                }
            }
            val rvSubject = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(this@TakeExaminerFrag.context)
                // getSubject turns the label into the view model's subject value, which is then
                // sent with every query.
                adapter = DropListAdapter(arrayListOf("科目一", "科目二", "科目三", "科目四")) {
                    mViewModel.subject = it.getSubject()
                    // Subjects one and four force examType to "1", set that tab text and shrink
                    // the exam-type list to the formal option. Subjects two and three offer both
                    // options but leave the current examType unchanged.
                    if (it == "科目一" || it == "科目四") {
                        mViewModel.examType = "1"
                        requireView().findViewById<DropDownMenu>(R.id.dropMenuLayout).setTabText("正式考试", 4)
                        (rvExamType.adapter as DropListAdapter).setNewInstance(arrayListOf("正式考试"))
                    } else {
                        (rvExamType.adapter as DropListAdapter).setNewInstance(
                            arrayListOf("模拟考试", "正式考试")
                        )
                    }
                    updateTabItems(it)
                }
            }

            val rvTimeType = RecyclerView(requireContext())
            rvTimeType.layoutManager = LinearLayoutManager(context)
            // "不限" clears examSession to an empty string; "上午" or "下午" is stored verbatim.
            rvTimeType.adapter = DropListAdapter(arrayListOf("不限", "上午", "下午")) {
                if (it == "不限") {
                    mViewModel.examSession = ""
                    updateTabItems(it)
                } else {
                    mViewModel.examSession = it
                    updateTabItems(it)
                }
            }
            // This order must match the four tab titles passed next, since each view is the
            // drop-down for the title at the same position.
            val views: ArrayList<View> = arrayListOf(rvLicenseType, rvSubject, rvExamType, rvTimeType)
            val contentView = layoutInflater.inflate(R.layout.frag_task_take_examiner_content, null)
            requireView().findViewById<DropDownMenu>(R.id.dropMenuLayout).setDropDownMenu(
                arrayListOf("证型", mViewModel.subject.getSubjectCh(), mViewModel.examType.getExamType(), "时间"),
                views,
                contentView
            )
            requireView().findViewById<DropDownMenu>(R.id.dropMenuLayout).setTabClickable(true)


            // Pull-to-refresh passes true, the same flag used after every filter change or
            // successful action; load-more below uses the default.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                mViewModel.queryTakeExaminerList(true)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
                mViewModel.queryTakeExaminerList()
            }

            // Fires the refresh listener set just above, so this call makes the first query; it
            // has to come after the listeners are attached.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

            mViewModel.takeExaminerListObs.observe(this@TakeExaminerFrag) {
                onTakeExaminerResult(it)
            }

            // Stops both refresh animations before the toast, then writes null so the same message
            // is not shown again; the null check skips that reset emission.
            mViewModel.baseErrorTip.observe(this@TakeExaminerFrag) {
                if (it != null) {
                    finishRefreshState()
                    ToastUtil.getInstance()._short(requireContext(), it)
                    mViewModel.baseErrorTip.value = null
                }
            }

            // The deduction result is passed positionally to SaveScoreDialog. The value the dialog
            // hands to onConfirmTap goes to the one-argument examScoreInputById, and the LiveData
            // is nulled so the dialog is not reopened.
            mViewModel.queryDeductionResult.observe(this@TakeExaminerFrag) { it ->
                if (it != null) {
                    saveScoreDialog = SaveScoreDialog(
                        mContext = requireContext(),
                        titleText = "成绩录入",
                        itemData = mViewModel.itemData,
                        it,
                        onConfirmTap = {
                            mViewModel.examScoreInputById(it)
                        },
                    )
                    saveScoreDialog?.showPopupWindow()
                    mViewModel.queryDeductionResult.value = null
                }
            }

            // On success the dialog closes, page one reloads and the flag returns to false, so a
            // later re-emission of false does nothing.
            mViewModel.isExamScoreInputById.observe(this@TakeExaminerFrag) { it ->
                if (it) {
                    saveScoreDialog?.dismiss()
                    mViewModel.queryTakeExaminerList(true)
                    mViewModel.isExamScoreInputById.value = false
                }
            }
            mViewModel.isStudentAbsentById.observe(this@TakeExaminerFrag) { it ->
                if (it) {
                    saveReasonDialog?.dismiss()
                    mViewModel.queryTakeExaminerList(true)
                    mViewModel.isStudentAbsentById.value = false
                }
            }
            // IosStyleDialog is dismissed through its static call, closing whichever confirmation
            // dialog is showing.
            mViewModel.confirmTakeExaminerObs.observe(this@TakeExaminerFrag) {
                if (it) {
                    ToastUtil.getInstance()._long(requireContext(), "确认成功")
                    IosStyleDialog.dismiss()
                    mViewModel.queryTakeExaminerList(true)
                    mViewModel.confirmTakeExaminerObs.value = false
                }
            }
        }

        // Registered outside the license observer, so a "refreshExaminerFrag" event reloads page
        // one even before the filters exist.
        LiveEventBus.get<Any>("refreshExaminerFrag").observe(this) {
            //刷新列表
            mViewModel.queryTakeExaminerList(true)
        }
    }

    // Only list[0] is read: it carries the rows and the counters. With no adapter yet the adapter
    // is built; on page one the rows are replaced; any other page is appended.
    private fun onTakeExaminerResult(it: TakeExaminerResult) {

        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            if (it.list.size <= 0) {
                setEmptyView()
            } else {
                // If list[0] is null, let yields null and the adapter stays null. The first
                // callback opens the student detail screen with the student id; the second gets an
                // examId and asks for an absence reason.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = it.list[0]?.let { data ->
                    TakeExaminerAdapter(data.reservationExamVOList.toMutableList(), {
                        Router.getInstance().build("studentDetailFragment")
                            .with(bundleOf("studentId" to it))
                            .navigation(findNavController())
                    }) { examId ->
                        //缺考原因
                        saveReasonDialog = SaveReasonDialog.Builder(requireContext()) { absentReason ->
                            if (absentReason.isEmpty()) {
                                // An empty reason only shows a toast, and studentAbsentById is not
                                // called.
                                ToastUtil.getInstance()._short(context, "请输入原因")
                                return@Builder
                            }
                            mViewModel.studentAbsentById(examId, absentReason)
                        }.create()
                        saveReasonDialog?.show()
                    }
                }
            }
            // Covers a first element whose row list is null or empty. If the adapter is still
            // null, setEmptyView creates it.
            if (it.list.getOrNull(0)?.reservationExamVOList.isNullOrEmpty()) {
                setEmptyView()
            }
        } else if (it.currPage == 1) {
            // Both branches here only fire when the result list is empty. Otherwise page one
            // replaces all rows, and a null or empty row list still shows the empty view.
            if ((requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).itemCount <= 1 && it.list.size <= 0) {
                setEmptyView()
            } else if (it.list.size <= 0 && it.currPage == 1) {
                setEmptyView()
            } else {
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setNewInstance(it.list[0]?.reservationExamVOList?.toMutableList())
                if (it.list[0]?.reservationExamVOList.isNullOrEmpty() && it.currPage == 1) {
                    setEmptyView()
                }
            }
        } else {
            // Later pages append the rows of list[0]; a missing first element or a null row list
            // adds nothing.
            it.list.getOrNull(0)?.reservationExamVOList?.let { list ->
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).addData(list)
            }
        }
        // Counters change only when a first element exists. For example, enteredNum 3 and
        // hasReportNum 1 produce "成绩3，报告1".
        if (it.currPage > 0 && it.list.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvInputNumber).text = "成绩${it.list[0]?.enteredNum}，报告${it.list[0]?.hasReportNum}"
            requireView().findViewById<TextView>(R.id.tvSignInNumber).text =
                "已签${it.list[0]?.signAlreadyNum}，未签${it.list[0]?.noSignNum}，缺考${it.list[0]?.lackTestNum}"

        }
        // Load-more is disabled once currPage reaches totalPage, for example page 3 of 3; on page
        // 2 of 3 it stays enabled.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(it.currPage >= it.totalPage)
        finishRefreshState()
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setOnItemViewClickListener(this)
    }

    // Sets the chosen label as tab text, closes the menu, sends all four current filter values to
    // callBackSearch, then reloads from page one.
    fun updateTabItems(it: String) {
        requireView().findViewById<DropDownMenu>(R.id.dropMenuLayout).setTabText(it)
        requireView().findViewById<DropDownMenu>(R.id.dropMenuLayout).closeMenu()
        callBackSearch.invoke(
            ExamSearchData(
                mViewModel.subject,
                mViewModel.examType,
                mViewModel.licenseType,
                mViewModel.examSession
            )
        )
        mViewModel.queryTakeExaminerList(true)

    }

    // A new EmptyLayout is built on each call. Without an adapter, one is created with an empty
    // list, student navigation and a no-op absence callback; otherwise the adapter's rows are
    // cleared.
    fun setEmptyView() {
        val layout = EmptyLayout(requireContext())
        layout.setErrorType(EmptyLayout.NODATA)
        layout.setErrorImag(R.mipmap.bg_empty)
        layout.setErrorMessage("暂无任务")
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = TakeExaminerAdapter(ArrayList(), {
                Router.getInstance().build("studentDetailFragment")
                    .with(bundleOf("studentId" to it))
                    .navigation(findNavController())
            }) {
            }
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setEmptyView(layout)
        } else {
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setNewInstance(ArrayList())
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TakeExaminerAdapter).setEmptyView(layout)
        }
    }

    // Both calls run, so whichever of load-more or refresh is active stops.
    private fun finishRefreshState() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    //签到确认、成绩录入或更新、查看考试报告
    override fun onItemViewClick(view: View, data: ReservationExamVO, position: Int) {
        // For tvConfirm, a row with scoreConfirm 1 does nothing. An unsigned row asks for sign-in
        // confirmation. A signed row opens score entry when examStatus is 0 and score update
        // otherwise.
        when (view.id) {
            R.id.tvConfirm -> {
                if (data.scoreConfirm == 1) {
                    return
                }
                if (data.signStatus == 0) {
                    IosStyleDialog.show(requireContext(), "签到确认", "确认${data.studentName}同学已签到", {
                        mViewModel.studentSignById(data.examId)
                        // The description falls back to "未知" for examType values other than 0 and
                        // 1, while actionCode picks "101" for any value other than 0.
                        var action = when (data.examType) {
                            0 -> "模拟考试签到"
                            1 -> "正式考试签到"
                            else -> "未知"
                        }
                        var actionCode = if (data.examType == 0) "001" else "101"
                        mViewModel.overAction(
                            actionCode = actionCode,
                            actionDesc = action,
                            dataId = data.examId,
                            UserInfoHelper.getUserId(),
                            data.studentId!!
                        )
                    })
                } else {
                    //已签到：未录入成绩则录入，否则更新成绩
                    var action = when (data.examType) {
                        // Example: examType 1 with entered score "85" logs "正式考试成绩录入85" under
                        // action code "102".
                        0 -> "模拟考试成绩录入"
                        1 -> "正式考试成绩录入"
                        else -> "未知"

                    }
                    var actionCode = if (data.examType == 0) "002" else "102"
                    if (data.examStatus == 0) {
                        // Score entry submits examId, score, subject and licenseType, then logs
                        // the action with the student id.
                        ModifyScorePop(
                            this,
                            data.studentName!!
                        ) {
                            action += it
                            mViewModel.examScoreInputById(data.examId, it, data.subject!!, data.licenseType!!)
                            mViewModel.overAction(
                                actionCode,
                                action,
                                dataId = data.examId,
                                UserInfoHelper.getUserId(),
                                data.studentId!!
                            )
                        }.showPopupWindow()
                    } else {
                        // The third argument true opens the popup for updating an existing score.
                        ModifyScorePop(
                            this,
                            data.studentName!!,
                            true
                        ) {
                            // The update sends examId as a string and appends "（更新成绩）" to the
                            // logged description.
                            mViewModel.updateStudentScoreInfo(data.examId.toString(), it)
                            action += it + "（更新成绩）"

                            mViewModel.overAction(
                                actionCode,
                                action,
                                dataId = data.examId,
                                UserInfoHelper.getUserId(),
                                data.studentId!!
                            )
                        }.showPopupWindow()
                    }
                }
            }
            R.id.llShowStudentInfo -> {
            }
            R.id.tvNoArrived -> {
                // Opens the report screen for this row through ExamReportFragment's helper.
                ExamReportFragment.toExamReportFragment(this, data)
            }
        }
    }

    // Builds a two-row dialog: type 2 shows the student name and type 1 holds the score input. A
    // blank score shows a toast and keeps the dialog open; otherwise the score is submitted and
    // the dialog dismissed.
    private fun saveScore(data: ReservationExamVO) {
        val dialog = DataListDialog(activity!!)
        val list = ArrayList<SaveScoreMultiItemEntity>()
        list.add(SaveScoreMultiItemEntity(2, "学员姓名", data.studentName!!))
        list.add(SaveScoreMultiItemEntity(1, "考试成绩"))
        val adapter = SaveScoreAdapter(list)
        dialog.recyclerView.layoutManager = LinearLayoutManager(activity)
        dialog.recyclerView.adapter = adapter
        dialog.setDialogTitle("考试成绩")
            .setConfirmTextListener("确定") {
                if (adapter.score.isNullOrBlank()) {
                    ToastUtil.getInstance()._long(context, "请输入成绩")
                    return@setConfirmTextListener
                }
                mViewModel.examScoreInputById(data.examId, adapter.score!!, data.subject!!, data.licenseType!!)
                dialog.dismiss()
            }
            .setCancelTextListener("取消") {
                dialog.dismiss()
            }
            .show()
    }

    // Turns the view model's examType code into a tab label: "0" and "1" map to the two exam
    // kinds, and anything else gives "未知".
    private fun String.getExamType(): String {
        return when (this) {
            "0" -> "模拟考试"
            "1" -> "正式考试"
            else -> "未知"
        }
    }

}
