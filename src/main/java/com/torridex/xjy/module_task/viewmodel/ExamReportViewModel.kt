/*
 * Exam report screen state: it loads all deduction check items and those already chosen for one
 * student's exam, shapes them into two-level nodes for the adapters, and sends the score and
 * report. Every request reads examData, so it must be set first. The subject, licenseType,
 * studentId and examId values it uses must be non-null, or the !! calls throw. Saving runs in a
 * fixed order: examScoreInputById sends examScore, and only on its success may addExamReport run.
 * Both paths end by posting true to examScoreInputById.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.mine.request.OverActionRequest
import com.torridex.xjy.lib_net.model.student.request.ChildDTOS
import com.torridex.xjy.lib_net.model.student.request.DeductionEntitiesRequest
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.DeductionEntitiesResult
import com.torridex.xjy.lib_net.model.task.DeductionRequest
import com.torridex.xjy.lib_net.model.task.DeductionSelectedRequest
import com.torridex.xjy.lib_net.model.task.ExamScoreInputByIdRequest
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.module_task.adapter.ExamReportAdapter
import com.torridex.xjy.module_task.adapter.ExamReportOptionAdapter
import com.torridex.xjy.module_task.bean.ExamReportMultiItemEntity
import com.torridex.xjy.module_task.node.DeductionFirstNode
import com.torridex.xjy.module_task.node.DeductionSecondNode
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ExamReportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Gets the server list on success and an empty list on failure, so observers receive a value
     * after every load.
     */
    val deductionEntitiesLiveData = MutableLiveData<List<DeductionEntitiesResult>>()

    val selectedDeductionEntitiesLiveData = MutableLiveData<List<DeductionEntitiesResult>>()

    var examData: ReservationExamVO? = null
    var fraction: String = ""

    var mAdapter: ExamReportAdapter? = null
    var mOptionAdapter: ExamReportOptionAdapter? = null
    /**
     * Only ever assigned this empty map in the code shown.
     */
    var deductionEntitiesRequest = mapOf<String, DeductionEntitiesRequest>()
    var childDTOS: HashMap<String, ChildDTOS> = HashMap()
    val isAddExamReport = MutableLiveData<Boolean>()

    val examScoreInputById = MutableLiveData<Boolean>()

    var deductionEntitiesTypeMap = hashMapOf<String, ExamReportMultiItemEntity>()

    var deductionEntity: DeductionEntitiesResult? = null

    var firstNodeList: MutableList<BaseNode> = arrayListOf()

    /**
     * Score text sent by examScoreInputById; it stays empty unless a caller sets it first.
     */
    var examScore = ""

    //检查项
    fun getListDeductionEntities() {

        // The !! on subject and licenseType runs inside the request block, not before it.
        request(
            { getApiService().getListDeductionEntities(DeductionRequest(examData?.subject!!, examData?.licenseType!!)) },
            {
                deductionEntitiesLiveData.value = it
            },
            {
                // An empty list replaces any earlier data, so a failed reload clears the screen.
                deductionEntitiesLiveData.value = arrayListOf()
            },
            true
        )
    }


    //已选择的检查项
    fun getSelectedListEntities() {

        request(
            {
                getApiService().getSelectedList(
                    DeductionSelectedRequest(
                        examData?.subject!!,
                        examData?.licenseType!!,
                        examData?.studentId!!,
                        examData?.examId!!
                    )
                )
            },
            {
                selectedDeductionEntitiesLiveData.value = it
            },
            {
                selectedDeductionEntitiesLiveData.value = arrayListOf()
            },
            true
        )
    }


    /**
     * Builds one first-level node for each result, keeping the input order. Only parents with
     * isSelected 1 get text or children; other parents are added bare and collapsed.
     */
    fun getEntity(list: List<DeductionEntitiesResult>): List<BaseNode> {

        val data = arrayListOf<BaseNode>()
        list.forEach() {
            // This list goes into the node before any children are added to it below.
            val list = arrayListOf<BaseNode>()

            val firstNode = DeductionFirstNode(list, it)

            if (it.isSelected == 1) {

                // For example, a selected parent whose only entity has a blank id takes that
                // entity's fillContent as its text and gets no children.
                if (it.deductionEntities.size == 1 && it.deductionEntities[0].id.isNullOrBlank()) {
                    firstNode.text = it.deductionEntities[0].fillContent
                } else {
                    it.deductionEntities.forEach { item ->
                        if (item.isRating == 2) {
                            // If several entities have isRating 2, the last one's fillContent
                            // wins.
                            firstNode.text = item.fillContent
                        }
                        if (item.isSelected == 1) {
                            list.add(
                                DeductionSecondNode(item)
                            )
                        }
                    }
                }

            }
            // For example, a parent with two selected entities gets two children and opens
            // expanded. A parent with only the blank-id text stays collapsed.
            if (list.isNotEmpty()) {
                firstNode.isExpanded = true
            }
            data.add(firstNode)
        }
        // Replaced, not appended, so it always holds the result of the most recent call.
        firstNodeList = data
        return firstNodeList
    }

    /**
     * On success it posts the same true value as the score-only path, so observers cannot tell
     * which one finished.
     */
    fun addExamReport(levelOneDTOS: List<LevelOneDTOS>) {

        request(
            {
                getApiService().addExamReport(
                    DeductionEntitiesRequest(
                        examData!!.examId,
                        levelOneDTOS,
                        examData!!.examType,
                        examData!!.studentId!!
                    )
                )
            },
            {
                examScoreInputById.value = true
            },
            {
                baseErrorTip.value = it.errorMsg
            },
            true
        )

    }

    fun examScoreInputById(levelOneDTOS: List<LevelOneDTOS>? = null, isScore: Boolean = false) {

        request(
            {
                getApiService().examScoreInputById(
                    ExamScoreInputByIdRequest(
                        examData!!.examId, examScore, examData?.subject!!, examData?.licenseType!!
                    )
                )
            },
            {
                if (isScore) {
                    examScoreInputById.value = true
                } else {
                    // When levelOneDTOS is null and isScore is false, a successful save of the
                    // score posts nothing.
                    levelOneDTOS?.let { addExamReport(it) }
                }
            },
            {
                baseErrorTip.value = it.errorMsg
            },
            true
        )

    }


    /**
     * Reports a finished action. The result is only logged: nothing is posted and errors do not
     * reach baseErrorTip.
     */
    fun overAction(
        actionCode: String,
        actionDesc: String,
        dataId: Int,
        staffId: String,
        studentId: String
    ) {
        // No fourth argument is passed here, unlike the other requests.
        request(
            { getApiService().overAction(OverActionRequest(actionCode, actionDesc, dataId, staffId, studentId)) },
            {
                Log.e("overAction", actionDesc)
            },
            {
                Log.e("overAction-$actionDesc", it.errorMsg)
            }
        )
    }

}
