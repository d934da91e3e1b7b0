/*
 * Shows a searchable, paged list of student exam scores for one subject and lets a score be
 * edited. The subject arrives as a navigation argument and is stored on the view model.
 * Pull-to-refresh, the title bar's right view and the keyboard search action all start a refresh
 * that uses the current search text. Each result is merged into the view model's dataList, sorted
 * newest exam first and pushed to the adapter, and the refresh layout's paging state follows
 * currPage and totalPage. A saved score edit starts another refresh.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.hjq.bar.TitleBar
import com.torridex.xjy.utils.ext.navigate
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.ExamScoreFullAdapter
import com.lanrenia.module_home.viewmodel.ScheduleScoreSearchVM
import com.lanrenia.module_home.widget.ModifyScorePop

class ScheduleScoreSearchFragment : BaseFragment<ScheduleScoreSearchVM>() {

    companion object {
        const val SUBJECT = "subject"

        /**
         * Uses the action from the main exam score screen, so the calling fragment's navigation
         * graph must hold that action. The subject is stored under SUBJECT for initView to read.
         */
        fun startScheduleScoreSearchFragment(
            fragment: Fragment,
            subject: String
        ) {
            val bundle = bundleOf(
                Pair(SUBJECT, subject)
            )
            fragment.navigate(
                R.id.action_mainExamScoreFg_to_fragment_schedule_score_search,
                bundle
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_schedule_score_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is required: opening this fragment without a SUBJECT string throws here.
        mViewModel.subject = arguments?.getString(SUBJECT)!!

        requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
            .setOnRefreshListener {
                // Refresh passes true, while load more below relies on the default argument, so
                // the two paths reach the view model differently.
                mViewModel.selectStudentScoreInfo(true)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
            .setOnLoadMoreListener {
                mViewModel.selectStudentScoreInfo()
            }

        requireView().findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing only stores the text, and no query runs until the title bar or the search
                // key starts a refresh.
                mViewModel.searchData = s.toString()
            }

        })

        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
        }

        requireView().findViewById<AppCompatEditText>(R.id.etSearch).setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
                }
            }

            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs after the refresh starts.
            return@setOnEditorActionListener false
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.selectStudentScoreInfo.observe(this, {
            // Every item in the page is marked expanded before it reaches the adapter.
            it.list.forEachIndexed { _, item ->
                item.isExpanded = true
            }
            // A null adapter marks the first result. In that case the list is replaced whatever
            // the page, and the adapter, its empty view and its callbacks are created here once.
            if (requireView().findViewById<RecyclerView>(R.id.scoreRecyclerView).adapter == null) {
                mViewModel.dataList.clear()
                mViewModel.dataList.addAll(it.list)

                //按考试日期倒序，优先展示最新的成绩
                mViewModel.dataList.sortByDescending {
                    return@sortByDescending it.examDate
                }

                // Tapping an item opens the edit popup, and a confirmed score is sent with that
                // item's examId. Child taps route to studentDetailFragment with the row's
                // studentId.
                requireView().findViewById<RecyclerView>(R.id.scoreRecyclerView).adapter =
                    ExamScoreFullAdapter(
                        callBack = { item ->
                            ModifyScorePop(this, item) { newScore ->
                                mViewModel.updateStudentScoreInfo(item.examId, newScore)
                            }.showPopupWindow()
                        },
                        childItem = {
                            Router.getInstance().build("studentDetailFragment")
                                .with(
                                    bundleOf(
                                        "studentId" to it.studentId
                                    )
                                )
                                .navigation(findNavController())
                        })

                val emptyLayout = EmptyLayout(requireContext())
                emptyLayout.setErrorType(EmptyLayout.NODATA)
                emptyLayout.setErrorMessage("暂无数据")

                (requireView().findViewById<RecyclerView>(R.id.scoreRecyclerView).adapter as ExamScoreFullAdapter).setEmptyView(
                    emptyLayout
                )

                (requireView().findViewById<RecyclerView>(R.id.scoreRecyclerView).adapter as ExamScoreFullAdapter).setList(
                    mViewModel.dataList
                )
            } else {
                // Page 1 replaces the list. Later pages are appended and the whole list is sorted
                // again, so rows from different pages are interleaved by examDate rather than kept
                // in page order.
                if (it.currPage == 1) {
                    mViewModel.dataList.clear()

                    mViewModel.dataList.addAll(it.list)

                    mViewModel.dataList.sortByDescending {
                        return@sortByDescending it.examDate
                    }

                    (requireView().findViewById<RecyclerView>(R.id.scoreRecyclerView).adapter as ExamScoreFullAdapter).setList(
                        mViewModel.dataList
                    )
                } else {
                    mViewModel.dataList.addAll(it.list)

                    mViewModel.dataList.sortByDescending {
                        return@sortByDescending it.examDate
                    }

                    (requireView().findViewById<RecyclerView>(R.id.scoreRecyclerView).adapter as ExamScoreFullAdapter).setList(
                        mViewModel.dataList
                    )
                }
            }
            // Load more stops once currPage reaches totalPage. For example, page 3 of 3 disables
            // it, and so does page 1 of 0 when nothing matches.
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).setNoMoreData(it.currPage >= it.totalPage)
            // Both spinners are finished because the same observer serves refresh and load more
            // results.
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishLoadMore()

        })

        // Any update result calls autoRefresh, which fires the refresh listener and reloads the
        // list with the edited score.
        mViewModel.isUpdateStudentScoreInfo.observe(this, {
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
        })

        // Errors show a toast and stop the refresh or load more spinners.
        mViewModel.baseErrorTip.observe(this, {
            ToastUtil.getInstance()._short(context, it)
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishLoadMore()
        })
    }
}
