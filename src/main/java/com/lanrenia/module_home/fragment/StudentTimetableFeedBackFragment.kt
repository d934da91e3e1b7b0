/*
 * Shows a student's course feedback records as a searchable, filterable list that pages as the
 * user scrolls. initObserver first asks the view model for the school's class types, and only when
 * they arrive does iniView build the three drop-down filters and the list. Choosing a filter
 * writes the value into the view model, then updateTabItems starts a refresh so the list reloads
 * from page one. Refresh, load-more and search all call listStudentCourseFeedback with the current
 * search text, and the result observer either replaces or appends rows depending on the view
 * model's page.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.xjy.lib_net.model.IntStringModle
import com.torridex.xjy.utils.ext.getSubject2
import com.lanrenia.baselibrary.base.adapter.DropListAdapter
import com.lanrenia.baselibrary.base.adapter.DropListAdapter2
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.StudentTimeTableFeedBackAdapter
import com.lanrenia.module_home.viewmodel.StudentTimetableFeedBackVM
import kotlinx.android.synthetic.main.fragment_student_timetable.*
import kotlinx.android.synthetic.main.fragment_student_timetable_content.*

/**
 * 学生功能-课程回调(回调管理)列表页面
 */
class StudentTimetableFeedBackFragment : BaseFragment<StudentTimetableFeedBackVM>() {

    override fun layoutId(): Int = R.layout.fragment_student_timetable

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()
        // This request comes first because the class-type observer below builds the whole screen;
        // nothing else is shown until this result is posted.
        mViewModel.queryClassTypeBySchool()  // 班型列表
        mViewModel.classTypeBySchoolIdResult.observe(this,
            Observer {
                // The class-type filter is built from this result, so the view is built here and
                // the first page is then loaded with whatever is in the search box.
                iniView()
                mViewModel.listStudentCourseFeedback(isRefresh = true,keyWord = etSearch.text.toString())
            })
        // A failed list query shows its message and stops the refresh or load-more spinner.
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    // Builds one RecyclerView per filter and passes them to the drop-down menu in the same order
    // as the tab titles, with the content layout as the body under the tabs.
    fun iniView() {
        val rVLearningStatus = RecyclerView(requireContext())
        rVLearningStatus.layoutManager = LinearLayoutManager(context)
        rVLearningStatus.adapter = DropListAdapter(
            arrayListOf(
                "不限",
                "C1",
                "C2",
                "C3",
                "C4",
                "A1",
                "A2",
                "A3",
                "B1",
                "B2",
                "D",
                "E",
                "F",
                "M",
                "N",
                "P"
            ),
            {
                // "不限" sets syndromeType to an empty string, and any other label is stored
                // unchanged.
                if (it == "不限")
                    mViewModel.syndromeType = ""
                else
                    mViewModel.syndromeType = (
                        it
                    )
                updateTabItems(it)
            })


        // "不限" carries -1, and each class type carries its position in classTypeBySchoolIdResult,
        // so the third class type is stored with int 2.
        val classList = arrayListOf(IntStringModle("不限", -1)).apply {
            mViewModel.classTypeBySchoolIdResult.value?.forEachIndexed { index, classTypeBySchoolIdResultItem ->
                add(IntStringModle(classTypeBySchoolIdResultItem.classTypeName, index))
            }
        }

        val rvClassType = RecyclerView(requireContext())
        rvClassType.layoutManager = LinearLayoutManager(context)
        rvClassType.adapter = DropListAdapter2(classList,
            {
                // The "不限" entry is matched by its text, so its -1 is never used as an index.
                // Other entries use their stored position to read the id, so int 2 reads
                // value[2].id.
                if (it.string == "不限")
                    mViewModel.classTypeId = ""
                else
                    mViewModel.classTypeId = (
                        mViewModel.classTypeBySchoolIdResult.value!![it.int].id.toString()
                    )
                updateTabItems(it.string)
            })

        val rvSubject = RecyclerView(requireContext())
        rvSubject.layoutManager = LinearLayoutManager(context)
        rvSubject.adapter = DropListAdapter(
            arrayListOf("科二", "科三"),
            {
                // The label is stored after getSubject2 converts it, and the tab title below is
                // made from the stored value with getSubjectCh.
                mViewModel.subject = it.getSubject2()
                updateTabItems(it)
            })

        // This order must match the tab titles at 119, because the menu pairs each title with a
        // list by position.
        val poPuList = arrayListOf<android.view.View>(
            rVLearningStatus,
            rvClassType,
            rvSubject
        )

        val contentView = layoutInflater.inflate(R.layout.fragment_student_timetable_content, null)

        dropMenuLayout.setDropDownMenu(
            arrayListOf(
                "证型",
                "班型",
                mViewModel.subject.getSubjectCh()
            ), poPuList, contentView
        )
        dropMenuLayout.setTabClickable(true)

        refreshLayout.setOnRefreshListener {
            mViewModel.listStudentCourseFeedback(isRefresh = true,keyWord = etSearch.text.toString())
        }
        refreshLayout.setOnLoadMoreListener {
            mViewModel.listStudentCourseFeedback(keyWord = etSearch.text.toString())
        }

        // On the first result this only creates the adapter, so it does not stop a spinner or set
        // the no-more-data state. Later results use the view model's page to decide whether to
        // replace or append rows.
        mViewModel.listStudentCourseFeedbackResult.observe(this) {list->
            if(recyclerView.adapter == null)
                recyclerView.adapter = StudentTimeTableFeedBackAdapter(list.list.toMutableList())
            else{
                if(mViewModel.page == 1){
                    (recyclerView.adapter as StudentTimeTableFeedBackAdapter).setList(list.list)
                    refreshLayout.finishRefresh()
                }else{
                    (recyclerView.adapter as StudentTimeTableFeedBackAdapter).addData(list.list)
                    refreshLayout.finishLoadMore()
                }

                // For example, currPage 3 with totalPage 3 turns off load-more, and currPage 2 of
                // 3 keeps it on.
                refreshLayout.setNoMoreData(list.currPage >= list.totalPage)
            }
            val mEmptyLayout = EmptyLayout(activity)
            mEmptyLayout.setErrorType(EmptyLayout.NODATA)

            (recyclerView.adapter as StudentTimeTableFeedBackAdapter).setEmptyView(mEmptyLayout)
            (recyclerView.adapter as StudentTimeTableFeedBackAdapter).setOnItemClickListener { _, _, position ->

                val course = (recyclerView.adapter as StudentTimeTableFeedBackAdapter).getItem(
                    position
                )
                // Opens the detail screen with the tapped record's feedbackId passed as a string.
                TimeTabConfirmDetailFragment.timeTabConfirmDetailFragment(this, course!!.feedbackId.toString())

            }
        }

        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshLayout.autoRefresh()
            }
            // Returning false leaves the editor action unconsumed even after a search.
            false
        }

        tvSearch.setOnClickListener {
            refreshLayout.autoRefresh()
        }
    }

    // Shows the chosen label on the tab and closes the menu. autoRefresh then fires the refresh
    // listener at 128, so the new filter applies from the first page.
    private fun updateTabItems(it: String) {
        dropMenuLayout.setTabText(it)
        dropMenuLayout.closeMenu()
        refreshLayout.autoRefresh()
    }


}
