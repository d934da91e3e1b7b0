/*
 * Shows an exam's deduction items as a two-level expandable list, lets the user pick sub-items on
 * a separate option screen, and submits the chosen items as the exam report. initObserver first
 * calls initDataInfo, which binds the activity-scoped MainTaskViewModel, reads the exam argument,
 * wires the submit button, loads entities and installs the adapter. Sub-item choices are shared
 * with the option screen through mainViewModel: groupRequest collects them keyed by parent id,
 * while classificationLiveData and mPositionLiveData carry picks back to the clicked row. A
 * successful save pops this screen and posts a refresh event.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.model.student.request.ChildDTOS
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.ExamReportAdapter
import com.torridex.xjy.module_task.node.DeductionFirstNode
import com.torridex.xjy.module_task.node.DeductionSecondNode
import com.torridex.xjy.module_task.viewmodel.ExamReportViewModel
import com.torridex.xjy.module_task.viewmodel.MainTaskViewModel
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import kotlinx.android.synthetic.main.task_fragment_exam_report.*

class ExamReportFragment : BaseFragment<ExamReportViewModel>() {

    // Activity-scoped, so the option screen sees the same instance; assigned in initDataInfo, so
    // any access before initObserver runs throws.
    lateinit var mainViewModel: MainTaskViewModel

    override fun layoutId(): Int = R.layout.task_fragment_exam_report
    override fun initView(savedInstanceState: Bundle?) {}

    override fun initObserver() {
        // Must run first because it assigns mainViewModel, which the next line uses.
        initDataInfo()
        // Starts each visit with an empty map so selections from an earlier report are not
        // submitted again.
        mainViewModel.groupRequest.value = hashMapOf()

        mViewModel.deductionEntitiesLiveData.observe(this) {
            smartRefreshLayout.finishRefresh()
            mViewModel.mAdapter?.setList(mViewModel.getEntity(it))
        }
        // Used when a report already exists: besides filling the list, it rebuilds groupRequest
        // from the saved selections.
        mViewModel.selectedDeductionEntitiesLiveData.observe(this) {
            smartRefreshLayout.finishRefresh()
            mViewModel.mAdapter?.setList(mViewModel.getEntity(it))

            it.forEach { deductionEntityResult ->
                if (deductionEntityResult.isSelected == 1) {
                    // A parent with no children, or with one child whose id is blank, is treated
                    // as having no real sub-items; such parents are handled at submit from the
                    // first node's text.
                    if (deductionEntityResult.deductionEntities.size == 0 || (deductionEntityResult.deductionEntities.size == 1 && deductionEntityResult.deductionEntities[0].id.isNullOrBlank())) {
                        println("deductionEntities")
                    } else {
                        val list = arrayListOf<ChildDTOS>()
                        deductionEntityResult.deductionEntities.forEach { deductionEntityResult1 ->
                            if (deductionEntityResult1.isSelected == 1) {
                                // isRating decides the ChildDTOS shape: 0 sends content only, 1
                                // adds fillContent, 2 sends fillContent under the fixed
                                // other-reason label; any other value is dropped.
                                when (deductionEntityResult1.isRating) {
                                    0 -> {
                                        list.add(ChildDTOS("", deductionEntityResult1.content, 0))
                                    }
                                    1 -> {
                                        val fillContent = deductionEntityResult1.fillContent
                                        list.add(ChildDTOS(fillContent, deductionEntityResult1.content, 1))
                                    }
                                    2 -> {
                                        val fillContent = deductionEntityResult1.fillContent
                                        list.add(ChildDTOS(fillContent, "其他原因", 2))
                                    }
                                }
                            }
                        }
                        mainViewModel.groupRequest.value?.put(deductionEntityResult.id, LevelOneDTOS(list, deductionEntityResult.content))
                    }
                }
            }

        }

        // Receives the picks for the row whose adapter position was stored in mPositionLiveData;
        // the !! throws if the map has no entry for that position.
        mainViewModel.classificationLiveData.observe(this) { fill ->
            if (null != fill) {
                val get = fill[mainViewModel.mPositionLiveData.value]!!
                val list: ArrayList<BaseNode> = arrayListOf()
                get.forEach { deductionEntityResult ->
                    list.add(DeductionSecondNode(deductionEntityResult))
                }
                // Replaces that parent's children and then expands it with animation.
                nodeAddData(mViewModel.mAdapter?.getItem(mainViewModel.mPositionLiveData.value!!)!!, list)
                mViewModel.mAdapter!!.expand(mainViewModel.mPositionLiveData.value!!, true, true)
            }
        }


        // Fires once the report is saved: leaves this screen and tells the examiner screen to
        // reload.
        mViewModel.examScoreInputById.observe(this) {
            navigateUp()
            LiveEventBus.get<Any>("refreshExaminerFrag").post(Any())
        }
    }

    /**
     * @param parentNode 父节点
     * @param newData    新节点
     */
    private fun nodeAddData(parentNode: BaseNode, newData: Collection<BaseNode>) {
        // If the parent has no child list, nothing is changed.
        val childNode = parentNode.childNode
        childNode?.apply {
            this.clear()
            // Clearing first means the children are replaced rather than appended.
            this.addAll(0, newData)
            // For a collapsed parent only its child list is updated; the adapter list is not
            // rebuilt.
            if (parentNode is BaseExpandNode) {
                if (!parentNode.isExpanded) {
                    return
                }
            }
            // Swaps each visible second-level node for the new node with the same entity id.
            // Example: if index 3 holds a node with id "a" and newData has id "a", index 3 now
            // holds the new node.
            mViewModel.firstNodeList.forEachIndexed { index, baseNode ->
                if (baseNode is DeductionSecondNode) {
                    newData.forEach { baseNode1 ->
                        if (baseNode1 is DeductionSecondNode) {
                            if (baseNode.deductionEntityResult!!.id == baseNode1.deductionEntityResult!!.id) {
                                mViewModel.firstNodeList[index] = baseNode1
                            }
                        }
                    }
                }
            }
            mViewModel.mAdapter!!.setList(mViewModel.firstNodeList)
        }


    }


    private fun initDataInfo() {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainTaskViewModel::class.java)
        mViewModel.examData = arguments?.getParcelable(SUBJECT_TYPE)
        titleBar.let {
            it.setTitle("考试报告")
        }
        // Submit builds the request list, ending the screen through overAction and addExamReport.
        titleBar.rightView.setOnClickListener {
            val list = arrayListOf<LevelOneDTOS>()
            mViewModel.mAdapter!!.data.forEach {
                if (it is DeductionFirstNode) {
                    val currentNode = it.currentNode
                    if (currentNode.isSelected == 1) {
                        // A selected parent without children is sent on its own: its typed text
                        // becomes a single other-reason child, or the child list stays empty when
                        // no text was entered.
                        if (it.childNode!!.size < 1) {
                            val childDTOS = arrayListOf<ChildDTOS>()
                            if (it.text.isNotEmpty()) {
                                childDTOS.add(ChildDTOS(it.text, "其他原因", 2))
                            }
                            list.add(LevelOneDTOS(childDTOS, it.currentNode.content))
                        }
                    }
                }
            }
            // Entries gathered from the option screen are appended after the childless parents;
            // entries with no children are skipped.
            mainViewModel.groupRequest.value?.let { groupRequest ->
                val entries = groupRequest.entries
                entries.forEach {
                    if (it.value.childDTOS.size > 0) list.add(it.value)
                }
            }
            // overAction is sent before the report is saved, whatever the save's result.
            overAction()
            mViewModel.addExamReport(list)
        }
        initSmartRefresh()
        initAdapter()
    }

    private fun overAction() {
        // examType 0 and 1 get their own labels; any other value, including null, gets the
        // fallback label.
        val name = when (mViewModel.examData?.examType) {
            0 -> {
                "模拟报告录入"
            }
            1 -> {
                "考试报告录入"
            }
            else -> "未知"
        }
        // Only examType 0 gets the first code; every other value, including null, gets the second.
        val startType = if (mViewModel.examData?.examType == 0) "003" else "103"
        mViewModel.overAction(
            startType,
            name,
            mViewModel.examData!!.examId,
            UserInfoHelper.getUserId(),
            mViewModel.examData!!.studentId!!
        )
    }

    // Loads once right away; refresh and load-more are both disabled, so these listeners only fire
    // if they are enabled again.
    private fun initSmartRefresh() {
        getDeductionEntities()
        smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshListener {
                getDeductionEntities()
                setEnableLoadMore(false)
            }
            setOnLoadMoreListener {
                setEnableRefresh(false)
            }
        }
    }

    private fun getDeductionEntities() {
        // isHasReport 1 loads the saved selections, which also refills groupRequest; any other
        // value loads the blank list.
        if (mViewModel.examData!!.isHasReport == 1)
            mViewModel.getSelectedListEntities()
        else
            mViewModel.getListDeductionEntities()
    }

    private fun initAdapter() {
        // Kept in the view model so the observers and nodeAddData can reach it.
        mViewModel.mAdapter = ExamReportAdapter(mViewModel.examData!!.isHasReport)
        recyclerView.apply {
            adapter = mViewModel.mAdapter
        }
        mViewModel.mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is DeductionFirstNode) {
                val firstNode = item
                // Only parents with sub-items open the option screen; the position is stored first
                // so the returned picks land on this row.
                if (firstNode.currentNode.deductionEntities.size > 0) {
                    mainViewModel.mPositionLiveData.value = position
                    ExamReportOptionFragment.toExamReportOptionFragment(this, firstNode.currentNode)
                }
            }
        }


    }


    // Clears shared state in the activity-scoped view model so the next opening starts fresh.
    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.classificationLiveData.value = null
        mainViewModel.fillContentMap.clear()
    }

    companion object {
        const val SUBJECT_TYPE = "subjectType"
        /**
         * Passes the exam under SUBJECT_TYPE, which initDataInfo reads back.
         */
        fun toExamReportFragment(fragment: Fragment, data: ReservationExamVO) {
            val arguments = Bundle()
            arguments.putParcelable(SUBJECT_TYPE, data)
            fragment.navigate(R.id.fragment_exam_report, arguments)
        }
    }
}
