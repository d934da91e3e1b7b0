/*
 * Shows the options of one deduction category, lets the user tick or rate options and type a
 * free-text reason, and then writes the choices back to the activity-scoped MainTaskViewModel
 * before navigating up. initView reads the category from the arguments and seeds two maps in
 * ExamReportViewModel from options already marked selected. It then builds the adapter, whose
 * three click callbacks keep those maps current. Both maps use the same keys: the option id, or
 * "text" for the free-text entry. Tapping the title bar's right view commits: the selection is
 * published under the current position, and the category's LevelOneDTOS in groupRequest is
 * replaced.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.model.student.request.ChildDTOS
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.DeductionEntitiesResult
import com.torridex.xjy.lib_net.model.student.result.DeductionEntityResult
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.ExamReportOptionAdapter
import com.torridex.xjy.module_task.bean.ExamReportMultiItemEntity
import com.torridex.xjy.module_task.viewmodel.ExamReportViewModel
import com.torridex.xjy.module_task.viewmodel.MainTaskViewModel
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment

class ExamReportOptionFragment : BaseFragment<ExamReportViewModel>() {

    /**
     * Scoped to the activity, so this state is shared with other fragments of that activity. It is
     * assigned first in initView, and every later use depends on that.
     */
    lateinit var mainViewModel: MainTaskViewModel

    override fun layoutId(): Int {
        return R.layout.task_fragment_exam_report_option
    }

    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel = ViewModelProvider(requireActivity())[MainTaskViewModel::class.java]
        // The !! throws if the fragment was opened without DEDUCTION_ENTITIES, so it has to be
        // started through toExamReportOptionFragment.
        mViewModel.deductionEntity = arguments?.getParcelable<DeductionEntitiesResult>(DEDUCTION_ENTITIES)!!

        requireView().findViewById<TitleBar>(R.id.titleBar).setTitle(mViewModel.deductionEntity!!.content)

        // isRating picks the kind of option. 0 is a plain choice (type 1, flag 0, empty fill
        // text). 1 carries fillContent (type 2, flag 1). 2 is free text, stored under the fixed
        // key "text" (type 3, flag 2). Only options with isSelected == 1 are seeded here; the
        // others appear in the list but enter the maps only when clicked.
        mViewModel.deductionEntity?.deductionEntities?.forEach { deductionEntitiesResult ->
            if (deductionEntitiesResult.isRating == 0 && deductionEntitiesResult.isSelected == 1) {
                mViewModel.deductionEntitiesTypeMap[deductionEntitiesResult.id] =
                    ExamReportMultiItemEntity(
                        ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1,
                        deductionEntitiesResult
                    )
                mViewModel.childDTOS[deductionEntitiesResult.id] =
                    ChildDTOS("", deductionEntitiesResult.content, 0)
            } else if (deductionEntitiesResult.isRating == 1 && deductionEntitiesResult.isSelected == 1) {
                mViewModel.deductionEntitiesTypeMap[deductionEntitiesResult.id] =
                    ExamReportMultiItemEntity(
                        ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2,
                        deductionEntitiesResult
                    )
                mViewModel.childDTOS[deductionEntitiesResult.id] =
                    ChildDTOS(
                        deductionEntitiesResult.fillContent,
                        deductionEntitiesResult.content,
                        1
                    )
            } else if (deductionEntitiesResult.isRating == 2 && deductionEntitiesResult.isSelected == 1) {
                // The "text" entry's DeductionEntityResult takes the category id as an Int, so
                // toInt throws if that id is not numeric.
                mViewModel.childDTOS["text"] = ChildDTOS(deductionEntitiesResult.fillContent, "其他原因", 2)
                mViewModel.deductionEntitiesTypeMap["text"] =
                    ExamReportMultiItemEntity(
                        ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3, DeductionEntityResult("", "", 2,
                            mViewModel.deductionEntity!!.id!!.toInt(), 2, mViewModel.deductionEntity!!.syndromeType,
                            mViewModel.deductionEntity!!.subjectType, fillContent = deductionEntitiesResult.fillContent)
                    )
            }
        }

        // Commit handler. It turns the current contents of both maps into the results handed back
        // to MainTaskViewModel.
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            val result = mutableListOf<DeductionEntityResult>()
            if (mViewModel.deductionEntitiesTypeMap.isNotEmpty()) {
                mViewModel.deductionEntitiesTypeMap.forEach { (_, u) ->
                    u.deductionEntityResult?.let { result.add(it) }
                }
            }
            // Replaces the whole classificationLiveData value with a one-entry map keyed by
            // mPositionLiveData, which must be non-null here. The order of the result list follows
            // the iteration order of deductionEntitiesTypeMap.
            mainViewModel.classificationLiveData.value = hashMapOf<Int, List<DeductionEntityResult>>().apply { this[mainViewModel.mPositionLiveData.value!!] = result }
            // The entry is removed and then put again under the same category id. If groupRequest
            // holds null, both safe calls are skipped and nothing is stored.
            mainViewModel.groupRequest.value?.remove(mViewModel.deductionEntity!!.id)
            val list = mutableListOf<ChildDTOS>()
            mViewModel.childDTOS.forEach { (_, childDTOS) ->
                list.add(childDTOS)
            }
            // content!! throws if the category has no content.
            mainViewModel.groupRequest.value?.put(mViewModel.deductionEntity!!.id!!, LevelOneDTOS(list, mViewModel.deductionEntity!!.content!!))
            navigateUp()
        }

        initSmartRefresh()
        initAdapter()
    }

    private fun initSmartRefresh() {
        // Pull-to-refresh only delegates to the view model's getListDeductionEntities.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                mViewModel.getListDeductionEntities()
            }
    }

    private fun initAdapter() {
        // setNewInstance on the next line replaces this constructor list with a second list built
        // the same way.
        mViewModel.mOptionAdapter = ExamReportOptionAdapter(getDataList())
        mViewModel.mOptionAdapter?.setNewInstance(getDataList())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            mViewModel.mOptionAdapter

        // Type-1 click handler. If the option's isSelected is 1 after the click, it is stored in
        // both maps under its id; otherwise it is removed from both. The else branch's !! throws
        // if the row has no DeductionEntityResult.
        mViewModel.mOptionAdapter?.onType1ChildClickListener = { _, examReportMultiItemEntity, _ ->
            if (examReportMultiItemEntity.deductionEntityResult != null &&
                examReportMultiItemEntity.deductionEntityResult?.isSelected == 1) {
                mViewModel.deductionEntitiesTypeMap[examReportMultiItemEntity.deductionEntityResult!!.id] = examReportMultiItemEntity
                examReportMultiItemEntity.deductionEntityResult?.id?.let {
                    mViewModel.childDTOS[it] = ChildDTOS("",
                                                         examReportMultiItemEntity.deductionEntityResult?.content!!,
                                                         0)
                }
            } else {
                mViewModel.childDTOS.remove(examReportMultiItemEntity.deductionEntityResult?.id)
                mViewModel.deductionEntitiesTypeMap.remove(examReportMultiItemEntity.deductionEntityResult!!.id)
            }
        }

        // Type-2 click handler. It always stores the entry and never removes it. fillContent and
        // content must both be non-null, or !! throws.
        mViewModel.mOptionAdapter?.onType2ChildClickListener = { _, examReportMultiItemEntity, _ ->
            mViewModel.deductionEntitiesTypeMap[examReportMultiItemEntity.deductionEntityResult!!.id] = examReportMultiItemEntity
            examReportMultiItemEntity.deductionEntityResult?.id?.let {
                mViewModel.childDTOS[it] = ChildDTOS(examReportMultiItemEntity.deductionEntityResult?.fillContent!!, examReportMultiItemEntity.deductionEntityResult?.content!!, 1)
            }
        }

        // Free-text handler. Non-blank text is stored under "text" and also in fillContentMap
        // keyed by the category id. Blank text, including whitespace only such as "  ", removes
        // the "text" entries and records "". Because getDataList reads fillContentMap, reopening
        // this category shows the last typed text.
        mViewModel.mOptionAdapter?.onType3ChildClickListener = { _, str, _ ->
            if (str.isNotBlank()) {
                mViewModel.childDTOS["text"] = ChildDTOS(str, "其他原因", 2)
                mViewModel.deductionEntitiesTypeMap["text"] =
                    ExamReportMultiItemEntity(
                        ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3, DeductionEntityResult("", "", 2,
                            mViewModel.deductionEntity!!.id!!.toInt(), 2,
                            mViewModel.deductionEntity!!.syndromeType,
                            mViewModel.deductionEntity!!.subjectType,
                            fillContent = str)
                    )
                mainViewModel.fillContentMap[mViewModel.deductionEntity!!.id!!] = str
            } else {
                mViewModel.deductionEntitiesTypeMap.remove("text")
                mViewModel.childDTOS.remove("text")
                mainViewModel.fillContentMap[mViewModel.deductionEntity!!.id!!] = ""
            }
        }
    }

    /**
     * Builds the rows: type 1 for isRating 0, type 2 for isRating 1, and exactly one trailing
     * type-3 row. Any other option with a blank id supplies its fillContent as the initial text.
     */
    private fun getDataList() : MutableList<ExamReportMultiItemEntity> {
        val list = mutableListOf<ExamReportMultiItemEntity>()
        var str = ""
        mViewModel.deductionEntity!!.deductionEntities.forEach { deductionEntitiesResult ->
            if (deductionEntitiesResult.isRating == 0) {
                list.add(ExamReportMultiItemEntity(ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1, deductionEntitiesResult))
            } else if (deductionEntitiesResult.isRating == 1) {
                list.add(ExamReportMultiItemEntity(ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2, deductionEntitiesResult))
            } else if (deductionEntitiesResult.id.isNullOrBlank()) {
                str = deductionEntitiesResult.fillContent
            }
        }

        // An entry in fillContentMap for this category overrides that initial text, even when the
        // entry is "". For example, clearing the box earlier stored "", so the row opens empty.
        if (mainViewModel.fillContentMap.containsKey(mViewModel.deductionEntity!!.id)) {
            str = mainViewModel.fillContentMap[mViewModel.deductionEntity!!.id]!!
        }

        // This display row uses -1 for both numeric ids and empty strings for the text fields. The
        // "text" entry built in the click handlers instead carries the category's id and types.
        list.add(ExamReportMultiItemEntity(ExamReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3,
                                           DeductionEntityResult("",
                                                                 "",
                                                                 2,
                                                                 -1,
                                                                 -1,
                                                                 "",
                                                                 "",
                                                                 fillContent = str)))

        return list
    }

    override fun initObserver() {
    }

    companion object {
        const val DEDUCTION_ENTITIES = "deductionEntities"

        /**
         * Navigation entry point. It wraps the category in a Bundle under DEDUCTION_ENTITIES and
         * navigates to this fragment's destination from the given fragment.
         */
        fun toExamReportOptionFragment(fragment: Fragment, deductionEntities: DeductionEntitiesResult) {
            val bundle = Bundle().apply {
                putParcelable(DEDUCTION_ENTITIES, deductionEntities)
            }
            fragment.navigate(R.id.fragment_exam_report_option, bundle)
        }
    }
}
