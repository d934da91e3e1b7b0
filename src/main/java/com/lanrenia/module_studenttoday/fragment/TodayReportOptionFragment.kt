/*
 * Lets the user pick deduction options for one course-content group, which arrives as a parcelable
 * argument, and writes the choices back to the activity-scoped MainTodayViewModel before
 * navigating up. initView keeps two maps in the fragment's view model in step, both keyed by
 * option id or by "text" for the free-text reason: one holds list entities and one holds ChildDTOS
 * request rows. The adapter's click callbacks update both maps as the user edits. The title bar's
 * right view flattens both maps into classificationLiveData and groupRequest. initView sets
 * deductionEntity before initAdapter runs, and getDataList depends on that.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.model.student.request.ChildDTOS
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.CousrseContentResult
import com.torridex.xjy.lib_net.model.student.result.CousrseContentsResult
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.TodayReportMultiItemEntity
import com.lanrenia.module_studenttoday.adapter.TodayReportOptionAdapter
import com.lanrenia.module_studenttoday.viewmodel.MainTodayViewModel
import com.lanrenia.module_studenttoday.viewmodel.TodayReportViewModel

class TodayReportOptionFragment:BaseFragment<TodayReportViewModel>() {
    companion object{
        const val DEDUCTION_ENTITIES= "deductionEntities"
        /**
         * Puts the group under DEDUCTION_ENTITIES and navigates with this action; initView reads
         * the same key back.
         */
        fun toTodayReportOptionFragment(fragment: Fragment, deductionEntities: CousrseContentsResult){
            val bundle = Bundle().apply {
                putParcelable(DEDUCTION_ENTITIES,deductionEntities)
            }
            fragment.navigate(R.id.action_todayReportFragment_to_todayReportOptionFragment, bundle)
        }
    }
    /**
     * Taken from the activity scope so the previous page reads what this page writes.
     */
    lateinit var mainViewModel: MainTodayViewModel
    override fun layoutId(): Int =R.layout.today_fragment_exam_report_option

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainTodayViewModel::class.java)
        // The !! means opening this page without the argument throws at once.
        mViewModel.deductionEntity = arguments?.getParcelable<CousrseContentsResult>(DEDUCTION_ENTITIES)!!
        requireView().findViewById<TitleBar>(R.id.titleBar).setTitle(mViewModel.deductionEntity!!.content)
        mViewModel.deductionEntity?.courseContents?.forEach{
            // Only items with isSelected 1 seed the maps. isRating 0 gives a type 1 row with empty
            // fill text and flag 0, isRating 1 gives a type 2 row carrying fillContent and flag 1,
            // and isRating 2 goes under the single "text" key.
            if (it.isRating==0&&it.isSelected==1){
                mViewModel.deductionEntitiesTypeMap[it.id] = TodayReportMultiItemEntity(
                    TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1,it)
                mViewModel.childDTOS[it.id] = ChildDTOS("",it.content,0)
            }else if (it.isRating==1&&it.isSelected==1){
                mViewModel.deductionEntitiesTypeMap[it.id] = TodayReportMultiItemEntity(
                    TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2,it)
                mViewModel.childDTOS[it.id] = ChildDTOS(it.fillContent,it.content,1)
            }else if (it.isRating==2&&it.isSelected==1){
                // Because the key is fixed, a second selected isRating 2 item overwrites the
                // first, so at most one free-text reason is kept.
                mViewModel.childDTOS["text"] = ChildDTOS(it.fillContent,"其他原因",2)
                mViewModel.deductionEntitiesTypeMap["text"] = TodayReportMultiItemEntity(
                    TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3,CousrseContentResult(
                        "",
                        "",
                        2,
                        mViewModel.deductionEntity!!.id.toInt(),
                        2,
                        mViewModel.deductionEntity!!.syndromeType,
                        mViewModel.deductionEntity!!.subjectType,
                        fillContent = it.fillContent
                    ))
            }
        }
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            //更新上一页扣分选项数据
            val deductionEntities = arrayListOf<CousrseContentResult>()
            // Entries whose deductionEntityResult is null are skipped, so deductionEntities can be
            // shorter than the map.
            if (mViewModel.deductionEntitiesTypeMap.isNotEmpty()){
                mViewModel.deductionEntitiesTypeMap.forEach {
                    it.value.deductionEntityResult?.let { it1 -> deductionEntities.add(it1) }
                }
            }
            // Replaces the whole value with a one-entry map keyed by the current
            // mPositionLiveData, which must be non-null here.
            mainViewModel.classificationLiveData.value = hashMapOf(Pair(mainViewModel.mPositionLiveData.value!!,deductionEntities))
            // Remove then put replaces this group's entry under its id; if groupRequest holds no
            // value, both calls do nothing.
            mainViewModel.groupRequest.value?.remove(mViewModel.deductionEntity!!.id)
            val childDTOSList = arrayListOf<ChildDTOS>()
            mViewModel.childDTOS.forEach { (_, u) ->
                childDTOSList.add(u)
            }
            mainViewModel.groupRequest.value?.put(mViewModel.deductionEntity!!.id, LevelOneDTOS(childDTOSList,mViewModel.deductionEntity!!.content!!))
            navigateUp()
        }
        initSmartRefresh()
        initAdapter()
    }

    private fun initSmartRefresh() {
        // Pull-to-refresh only calls getListDeductionEntities on the fragment's view model.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.getListDeductionEntities()
        }
    }
    private fun initAdapter(){
        // getDataList runs twice here and builds two separate lists; setNewInstance swaps in the
        // second one.
        mViewModel.mOptionAdapter = TodayReportOptionAdapter(getDataList())
        mViewModel.mOptionAdapter?.setNewInstance(getDataList())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mViewModel.mOptionAdapter
        // Uses the item's isSelected at callback time: 1 adds the option to both maps with flag 0,
        // and any other value removes it from both.
        mViewModel.mOptionAdapter?.onType1ChildClickListener = { _, item, _ ->
            if (item.deductionEntityResult?.isSelected == 1) {
                mViewModel.deductionEntitiesTypeMap[item.deductionEntityResult!!.id] = item
                item.deductionEntityResult?.id?.let { it1 ->
                    mViewModel.childDTOS.put(
                        it1, ChildDTOS("",item.deductionEntityResult?.content!!,0))
                }
            }else{
                mViewModel.childDTOS.remove(item.deductionEntityResult?.id)
                mViewModel.deductionEntitiesTypeMap.remove(item.deductionEntityResult!!.id)
            }
        }
        // Type 2 rows are always stored, and the latest fillContent overwrites any earlier entry
        // for that id.
        mViewModel.mOptionAdapter?.onType2ChildClickListener = { _, item, _ ->
            mViewModel.deductionEntitiesTypeMap[item.deductionEntityResult!!.id] = item
            item.deductionEntityResult?.id?.let { it1 ->
                mViewModel.childDTOS.put(
                    it1, ChildDTOS(
                        item.deductionEntityResult?.fillContent!!,
                        item.deductionEntityResult?.content!!,
                        1
                    ))
            }
        }
        // Here the item is the typed text. Non-blank text is stored under "text" and also kept in
        // fillContentMap by group id, so reopening the page restores it. Blank text removes the
        // "text" entries and records "".
        mViewModel.mOptionAdapter?.onType3ChildClickListener = { _, item, _ ->
            if (item.isNotBlank()) {
                mViewModel.childDTOS["text"] = ChildDTOS(item, "其他原因", 2)
                mViewModel.deductionEntitiesTypeMap["text"] = TodayReportMultiItemEntity(
                    TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3,
                    CousrseContentResult(
                        "",
                        "",
                        2,
                        mViewModel.deductionEntity!!.id.toInt(),
                        2,
                        mViewModel.deductionEntity!!.syndromeType,
                        mViewModel.deductionEntity!!.subjectType,
                        fillContent = item
                    )
                )
                mainViewModel.fillContentMap[mViewModel.deductionEntity!!.id] = item
            } else {
                mViewModel.deductionEntitiesTypeMap.remove("text")
                mViewModel.childDTOS.remove("text")
                mainViewModel.fillContentMap[mViewModel.deductionEntity!!.id] = ""
            }
        }
    }

    /**
     * Builds one row per isRating 0 or 1 item, leaves out other ratings, and always appends one
     * free-text row at the end.
     */
    private fun getDataList(): MutableList<TodayReportMultiItemEntity> {
        val list = arrayListOf<TodayReportMultiItemEntity>()
        var fillContent = ""
        for (courseContents in mViewModel.deductionEntity!!.courseContents){
            when (courseContents.isRating) {
                0 -> {
                    list.add(
                        TodayReportMultiItemEntity(
                            TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_1,courseContents
                        ))
                }
                1 -> {
                    list.add(
                        TodayReportMultiItemEntity(
                            TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_2,courseContents
                        ))
                }
                else -> {
                    // Other-rating items with a null or blank id supply the starting text, and a
                    // later such item overwrites an earlier one. For example, contents rated 0, 1
                    // and 2, the last with a blank id and fill "late", give rows of type 1, type 2
                    // and type 3 with "late".
                    if (courseContents.id.isNullOrBlank()){
                        fillContent = courseContents.fillContent
                    }
                }
            }
        }
        //如果之前填过就用之前填过的数据
        if (mainViewModel.fillContentMap.containsKey(mViewModel.deductionEntity!!.id)) {
            // A saved value takes precedence over the list's text, even an empty string recorded
            // after the user cleared the field.
            fillContent = mainViewModel.fillContentMap[mViewModel.deductionEntity!!.id]!!
        }
        // Unlike the "text" entities built in initView and the type 3 callback, this row carries
        // -1 in the two int fields and empty syndrome and subject types.
        list.add(
            TodayReportMultiItemEntity(
                TodayReportMultiItemEntity.MULTI_ITEM_ENTITY_TYPE_3,
                CousrseContentResult(
                    "",
                    "",
                    2,
                    -1,
                    -1,
                    "",
                    "",
                    fillContent = fillContent
                )
            )
        )
        return list
    }

}
