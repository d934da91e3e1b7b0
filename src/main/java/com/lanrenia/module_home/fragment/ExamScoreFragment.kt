/*
 * Shows a paged, pull-to-refresh list of exam scores for the subject passed in the fragment
 * arguments. A pull-down refresh calls selectStudentScoreInfo(true) and a load-more calls it with
 * no argument. Each result arrives through the selectStudentScoreInfo LiveData: page 1 replaces
 * the view model's dataList and later pages append to it. The list is then sorted by newest exam
 * date and handed to the adapter. Saving an edited score calls updateStudentScoreInfo, and the
 * isUpdateStudentScoreInfo observer reloads from page 1.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.ExamScoreFullAdapter
import com.lanrenia.module_home.viewmodel.ExamScoreVM
import com.lanrenia.module_home.widget.ModifyScorePop
import kotlinx.android.synthetic.main.exam_score_fg.*

class ExamScoreFragment : BaseFragment<ExamScoreVM>() {
    companion object {
        fun newInstance(subject: Int): ExamScoreFragment {
            val fragment = ExamScoreFragment()
            val args = Bundle()
            args.putInt(SUBJECT, subject)
            fragment.arguments = args

            return fragment
        }

        private const val SUBJECT = "subject"
    }

    override fun layoutId(): Int = R.layout.exam_score_fg

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no arguments; newInstance always sets them.
        mViewModel.subject = arguments?.getInt(SUBJECT)!!

        layoutRefresh.setOnRefreshListener {
            mViewModel.selectStudentScoreInfo(true)
        }
        layoutRefresh.setOnLoadMoreListener {
            mViewModel.selectStudentScoreInfo()
        }
        layoutRefresh.autoRefresh()
    }

    override fun initObserver() {
        initAdapter()

        mViewModel.selectStudentScoreInfo.observe(this) {
            layoutRefresh.finishRefresh()
            layoutRefresh.finishLoadMore()
            // The no-more flag is cleared on every response and set again below only when the last
            // page is reached.
            layoutRefresh.setNoMoreData(false)

            it?.apply {
                list.forEach {
                    it.isExpanded = true
                }
                // Page 1 replaces the list so a refresh drops stale rows.
                if (currPage == 1) {
                    mViewModel.dataList.clear()
                    mViewModel.dataList.addAll(list)
                    mViewModel.dataList.sortByDescending {
                        it.examDate
                    }
                    (scoreRecyclerView.adapter as ExamScoreFullAdapter).setList(mViewModel.dataList)
                } else {
                    // The whole list is re-sorted after appending, so a row from page 2 with a
                    // newer date moves above page 1 rows.
                    mViewModel.dataList.addAll(list)
                    mViewModel.dataList.sortByDescending {
                        it.examDate
                    }
                    (scoreRecyclerView.adapter as ExamScoreFullAdapter).setList(mViewModel.dataList)
                }

                // For example, currPage 3 with totalPage 3 stops load-more, and currPage 1 with
                // totalPage 0 also stops it.
                if (currPage >= totalPage) {
                    layoutRefresh.setNoMoreData(true)
                }
            }
        }
        mViewModel.isUpdateStudentScoreInfo.observe(this) {
            // The reload starts from page 1, so the edited score shows up.
            layoutRefresh.autoRefresh()
        }
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }
    }

    private fun initAdapter() {
        // The adapter is rebuilt here, so the shared list is emptied first and cannot show rows
        // from an earlier view.
        mViewModel.dataList.clear()
        mViewModel.dataList.sortByDescending {
            it.examDate
        }
        // First callback edits a score, second opens the student's detail page
        scoreRecyclerView.adapter = ExamScoreFullAdapter(
            {
                // The popup gets the tapped item, and its save callback sends that item's examId
                // with the new score.
                ModifyScorePop(this, it, { score ->
                    mViewModel.updateStudentScoreInfo(it.examId, score)
                }).showPopupWindow()
            }, {
                Router.getInstance().build("studentDetailFragment")
                    .with(bundleOf("studentId" to it.studentId))
                    .navigation(findNavController())
            })
        (scoreRecyclerView.adapter as ExamScoreFullAdapter).apply {
            setList(mViewModel.dataList)
            // This view is shown whenever dataList is empty.
            val emptyView = EmptyLayout(requireContext())
            emptyView.setErrorType(EmptyLayout.NODATA)
            emptyView.setErrorMessage("暂无数据")
            setEmptyView(emptyView)
        }
    }
}
