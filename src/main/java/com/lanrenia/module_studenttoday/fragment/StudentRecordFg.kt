/*
 * Shows one student's two record lists, each fed from the view model's studentTrainAndExamData,
 * and lets the user collapse or expand each list. The view model is set up from the fragment
 * arguments and starts loading in initView; the observer then builds or refreshes both adapters.
 * Row clicks request report details, and the two detail results open a TrainReportPop. Error tips
 * become a short toast.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.xjy.lib_net.model.student.request.ListByCourseIdRequest
import com.torridex.xjy.lib_net.model.student.request.SeeExamReportRequest
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.torridex.xjy.utils.ext.show
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.TrainReportPop
import com.lanrenia.module_studenttoday.adapter.StudentExamAdapter
import com.lanrenia.module_studenttoday.adapter.StudentTrainAdapter
import com.lanrenia.module_studenttoday.viewmodel.StudentRecordVM

/**
 * The screen's state (student id, subject key, name, loaded lists) lives in StudentRecordVM, so
 * the click handlers always read the view model's latest value rather than a local copy.
 */
class StudentRecordFg : BaseFragment<StudentRecordVM>() {

    companion object {
        private const val SUBJECT = "subject"
        private const val STUDENT_ID = "studentId"
        private const val STUDENT_NAME = "studentName"
        /**
         * Build the fragment through this factory: initView expects the studentId argument and
         * throws if the arguments bundle is missing.
         */
        fun newInstance(subject: Int,studentId:Int,studentName:String): StudentRecordFg {
            val fg = StudentRecordFg().apply {
                arguments = Bundle().apply {
                    putInt(SUBJECT, subject)
                    putInt(STUDENT_ID, studentId)
                    putString(STUDENT_NAME, studentName)

                }
            }
            return fg
        }
    }

    override fun layoutId(): Int = R.layout.fragment_student_record

    /**
     * Goes through requireView(), so it only works between view creation and destruction; every
     * lookup in initView and the observers relies on that.
     */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun initView(savedInstanceState: Bundle?) {
        // getInt with a default returns 0 for a missing key, so the !! only fails when arguments
        // itself is null.
        mViewModel.studentId = arguments?.getInt(STUDENT_ID, 0)!!
        // Builds the subject key the items also use, e.g. subject 2 gives "subject2".
        mViewModel.subject = "subject" + arguments?.getInt(SUBJECT)
        // A missing name becomes the text "null", because toString is called on a nullable String.
        mViewModel.studentName = arguments?.getString(STUDENT_NAME).toString()

        mViewModel.studentTrainAndExam()

        // Each header works as a toggle: checked shows the loaded list with a down arrow,
        // unchecked empties the adapter with a right arrow. The stored data is kept, so expanding
        // again restores it without reloading.
        findViewById<CheckedTextView>(R.id.tvText1).setOnClickListener { view->
            val text = view as CheckedTextView
            text.toggle()

            if(text.isChecked){
                text.setCheckMarkDrawable(R.mipmap.arrow_down)
                // rvTrainList holds a StudentTrainAdapter fed with examList, matching what the
                // observer sets.
                findViewById<RecyclerView>(R.id.rvTrainList).adapter.run {
                    this as StudentTrainAdapter
                    setNewInstance(mViewModel.studentTrainAndExamData.value?.examList)
                }

            }else {
                text.setCheckMarkDrawable(R.mipmap.arrow_right)
                findViewById<RecyclerView>(R.id.rvTrainList).adapter.run {
                    this as StudentTrainAdapter
                    setNewInstance(arrayListOf())
                }

            }
        }
        findViewById<CheckedTextView>(R.id.tvText2).setOnClickListener { view->
            val text = view as CheckedTextView
            text.toggle()

            if(text.isChecked){

                text.setCheckMarkDrawable(R.mipmap.arrow_down)
                // rvExamList holds a StudentExamAdapter fed with trainList, matching what the
                // observer sets.
                findViewById<RecyclerView>(R.id.rvExamList).adapter.run {
                    this as StudentExamAdapter
                    setNewInstance(mViewModel.studentTrainAndExamData.value?.trainList)
                }

            }else {
                text.setCheckMarkDrawable(R.mipmap.arrow_right)

                findViewById<RecyclerView>(R.id.rvExamList).adapter.run {
                    this as StudentExamAdapter
                    setNewInstance(arrayListOf())
                }

            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.studentTrainAndExamData.observe(this) { exam ->

            if(findViewById<RecyclerView>(R.id.rvExamList).adapter == null){
                findViewById<RecyclerView>(R.id.rvExamList).addCustomItemDecoration(requireContext(), 1)
                findViewById<RecyclerView>(R.id.rvExamList).adapter =
                    StudentExamAdapter(exam.trainList)
            }else{
                findViewById<RecyclerView>(R.id.rvExamList).adapter.run {
                    this as StudentExamAdapter
                    setNewInstance(exam.trainList)
                }
            }

            if(findViewById<RecyclerView>(R.id.rvTrainList).adapter == null){
                findViewById<RecyclerView>(R.id.rvTrainList).addCustomItemDecoration(requireContext(), 1)
                findViewById<RecyclerView>(R.id.rvTrainList).adapter =
                    StudentTrainAdapter(exam.examList)
            }else{
                findViewById<RecyclerView>(R.id.rvTrainList).adapter.run {
                    this as StudentTrainAdapter
                    setNewInstance(exam.examList)
                }
            }

            //通过课程数量判断控件的显示
            findViewById<CheckedTextView>(R.id.tvText1).show((findViewById<RecyclerView>(R.id.rvTrainList).adapter as StudentTrainAdapter).itemCount>0)
            // A header is hidden when its list has no rows, so a collapsed header cannot be shown
            // for an empty section.
            findViewById<CheckedTextView>(R.id.tvText2).show((findViewById<RecyclerView>(R.id.rvExamList).adapter as StudentExamAdapter).itemCount>0)

            // Only when both lists are empty does the no-data layout appear, and it is attached to
            // the train list's adapter alone.
            if ((findViewById<RecyclerView>(R.id.rvTrainList).adapter as StudentTrainAdapter).itemCount<=0
                && (findViewById<RecyclerView>(R.id.rvExamList).adapter as StudentExamAdapter).itemCount<=0
            ){
                val emptyLayout = EmptyLayout(activity)
                emptyLayout.setErrorType(EmptyLayout.NODATA)
                (findViewById<RecyclerView>(R.id.rvTrainList).adapter as StudentTrainAdapter).setEmptyView(emptyLayout)
            }



            (findViewById<RecyclerView>(R.id.rvExamList).adapter as StudentExamAdapter).setOnItemClickListener { adapter, view, position ->
                val item = (findViewById<RecyclerView>(R.id.rvExamList)
                    .adapter as StudentExamAdapter).getItem(position)
                // Rows for "subject1" and "subject4" ignore clicks. For example, a "subject2" row
                // with a coach name sends ListByCourseIdRequest(studentId, id as text), and the
                // same row with no coach name does nothing.
                if(item.subject != "subject1"&&item.subject != "subject4"){
                    if (!item.coachName.isNullOrEmpty()) {
                        mViewModel.listByCourseId(
                            ListByCourseIdRequest(
                                mViewModel.studentId,
                                item.id?.toString()
                            )
                        )
                    }
                }
            }


            (findViewById<RecyclerView>(R.id.rvTrainList).adapter as StudentTrainAdapter).setOnItemClickListener { adapter, view, position ->
                val item = (findViewById<RecyclerView>(R.id.rvTrainList)
                    .adapter as StudentTrainAdapter).getItem(position)
                // Same subject filter as the other list, but no coach check; the row's own
                // studentId, id and examType form the report request.
                if(item.subject != "subject1"&&item.subject != "subject4") {
                    mViewModel.seeExamReport(SeeExamReportRequest(item.studentId, item.id, item.examType))
                }
            }

        }

        // Both detail results open the same popup titled with the stored student name, so each
        // result that arrives shows one popup.
        mViewModel.reportDetailResult.observe(this) {
            TrainReportPop(requireContext(),mViewModel.studentName, it).showPopupWindow()
        }
        mViewModel.reportExamDetailResult.observe(this) {
            TrainReportPop(requireContext(),mViewModel.studentName, it).showPopupWindow()
        }


        // Errors from the view model's requests arrive here as tip text and are shown as a short
        // toast.
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }
    }

}
