/*
 * Backs the today-report screen: it loads the available deduction items and the ones already
 * chosen for a student, submits the chosen items as a report, and builds a two-level node tree
 * from the item groups. studentData must be set before any request method runs. Results reach
 * observers through the LiveData fields: data on success, an empty list on load failure, an error
 * message on submit failure.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AddReportRequest
import com.torridex.xjy.lib_net.model.student.request.ChildDTOS
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.CousrseContentsResult
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.lib_net.model.task.DeductionRequest
import com.torridex.xjy.lib_net.model.task.DeductionUpdateRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import com.lanrenia.module_studenttoday.adapter.TodayReportAdapter
import com.lanrenia.module_studenttoday.adapter.TodayReportMultiItemEntity
import com.lanrenia.module_studenttoday.adapter.TodayReportOptionAdapter
import com.lanrenia.module_studenttoday.adapter.node.DeductionFirstNode
import com.lanrenia.module_studenttoday.adapter.node.DeductionSecondNode

class TodayReportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Every request method unwraps this object and its fields with !!, so a null student or a null
     * field throws.
     */
    var studentData: Student? = null

    /**
     * 扣分项
     */
    val deductionEntitiesLiveData: MutableLiveData<List<CousrseContentsResult>> = MutableLiveData()
    /**
     * 已选择的扣分项
     */
    val selectedDeductionEntitiesLiveData: MutableLiveData<List<CousrseContentsResult>> = MutableLiveData()

    var deductionEntity: CousrseContentsResult? = null

    var childDTOS: HashMap<String, ChildDTOS> = HashMap()

    /**
     * 提交已选择扣分项的结果
     */
    val finishTrain: MutableLiveData<Boolean> = MutableLiveData()
    val examScoreInputById = MutableLiveData<Boolean>()

    /**
     * Fetches every deduction item for the student's subject and license type; on failure it posts
     * an empty list, so observers always receive a value.
     */
    fun getListDeductionEntities() {
        request({
            apiService.getListCourseContent(
                DeductionRequest(
                    studentData?.subject!!, studentData?.licenseType!!
                )
            )
        }, {
            deductionEntitiesLiveData.value = it
        }, {
            deductionEntitiesLiveData.value = ArrayList()
        })
    }

    /**
     * Fetches the items already chosen for this student's course record; failure posts an empty
     * list, like getListDeductionEntities.
     */
    fun getListUpdateCourseContent() {
        request({
            apiService.getListUpdateCourseContent(
                DeductionUpdateRequest(
                    studentData?.subject!!,
                    studentData?.licenseType!!,
                    studentData?.studentId!!,
                    studentData?.courseRecordId!!
                )
            )
        }, {
            selectedDeductionEntitiesLiveData.value = it
        }, {
            selectedDeductionEntitiesLiveData.value = ArrayList()
        }, true)
    }

    /**
     * Sends the chosen groups with the course record, student, coach id and coach name; success
     * flips finishTrain to true and failure forwards errorMsg to baseErrorTip.
     */
    fun addReport(levelOneDTOS: List<LevelOneDTOS>) {
        request({
            apiService.addReport(
                AddReportRequest(
                    studentData!!.courseRecordId!!,
                    levelOneDTOS,
                    studentData!!.studentId!!, UserInfoHelper.getCoachId(),
                    UserInfoHelper.getRealName()
                )
            )
        }, {
            finishTrain.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    var mAdapter: TodayReportAdapter? = null

    var mOptionAdapter: TodayReportOptionAdapter? = null

    var deductionEntitiesTypeMap: HashMap<String, TodayReportMultiItemEntity> = HashMap()


    var firstNodeList: MutableList<BaseNode> = mutableListOf()
    /**
     * Turns each group into a first-level node whose children are its selected items. Example: a
     * selected group with contents [a (isRating 2), b (isSelected 1)] gives text a.fillContent,
     * one child b, and an expanded node. Unselected groups get an empty, collapsed node.
     */
    fun getEntity(list: List<CousrseContentsResult>): List<BaseNode> {
        // This local shadows the field; the field is replaced only after the loop, so the return
        // value is the list just built.
        val firstNodeList: MutableList<BaseNode> = mutableListOf()
        list.forEach {
            val secondNodeList: MutableList<BaseNode> = mutableListOf()
            val firstNode: DeductionFirstNode = DeductionFirstNode(secondNodeList, it)
            run labelA@{
                if (it.isSelected == 1) {
                    if (it.courseContents.size == 1 && it.courseContents[0].id.isNullOrBlank()) { //判断只有一条数据并且id为空并且是选中状态
                        firstNode.text = it.courseContents[0].fillContent
                        // The labelled return leaves only the run block, so the node is still
                        // added to the list, with no children and collapsed.
                        return@labelA
                    }
                    it.courseContents.forEach { result ->
                        if (result.isRating == 2) {
                            // If several items have isRating 2, the last one's fillContent wins.
                            firstNode.text = result.fillContent
                        }
                        if (result.isSelected == 1) {
                            secondNodeList.add(DeductionSecondNode(result))
                        }
                    }
                }
            }

            if (secondNodeList.isNotEmpty()) {// 如果有2级项， 标记一级项展开
                firstNode.isExpanded = true
            }
            firstNodeList.add(firstNode)
        }
        this.firstNodeList = firstNodeList

        return this.firstNodeList
    }


}
