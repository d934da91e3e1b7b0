/*
 * Lists students waiting for an exam booking in one subject and lets the user search, page
 * through, select and book them. initView wires the title bar, search box, refresh layout,
 * select-all box and confirm button to view model calls, and initObserver reacts to that view
 * model's LiveData. A list result builds or updates the adapter, a place list opens the
 * confirmation popup, and a booking success closes the popup and reloads. The selection lives in
 * mViewModel.isCheckedData, keyed by studentId, and persists across pages. The list adapter exists
 * only once the first list result has arrived.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.hjq.bar.TitleBar
import com.torridex.widget.library.widget.DivideRelativeLayout
import com.torridex.xjy.lib_net.model.exam.ScheduleExamData
import com.torridex.xjy.ui.exam.OnItemCheckedListener
import com.torridex.xjy.ui.exam.ScheduleExamAdapter
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.show
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.ScheduleExamSearchVM
import com.lanrenia.module_home.widget.ExamConfirmPop

class ScheduleExamSearchFragment : BaseFragment<ScheduleExamSearchVM>() {
    companion object {
        /**
         * Argument key under which the subject string is passed in and later read back in
         * initView.
         */
        const val SUBJECT: String = "subject"

        /**
         * Packs the subject under SUBJECT and navigates through the given action id, so the
         * caller's destination must own that action.
         */
        fun startScheduleExamSearchFragment(fragment: Fragment, subject: String) {
            val bundle = Bundle()
            bundle.putString(SUBJECT, subject)
            fragment.navigate(
                R.id.action_mainExamFragment_to_fragment_schedule_exam_search,
                bundle
            )
        }
    }

    override fun layoutId(): Int = R.layout.fragment_schedule_exam_search
    /**
     * Kept in a field so the booking-success observer can dismiss whichever popup was last shown.
     */
    private var examConfirmPop: ExamConfirmPop? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Copies the subject into the view model before any request runs; without the argument the
        // view model keeps its own value.
        arguments?.getString(SUBJECT)?.let { mViewModel.subject = it }
        // Tapping the title bar's right view starts a refresh, which goes through the onRefresh
        // listener set below.
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
        }
        // Restores the select-all box from the view model, whose state outlives the view.
        requireView().findViewById<CheckBox>(R.id.listCheck).isChecked = mViewModel.checkedState
        requireView().findViewById<CheckBox>(R.id.listCheck).apply {
            // Inside the click listener isChecked already holds the toggled state, so true means
            // select every loaded row.
            setOnClickListener {
                if (isChecked) {
                    requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let { adapter ->
                        (adapter as ScheduleExamAdapter).data.forEach {
                            it.isChecked = true
                            // Keyed by studentId, so selecting an already selected student
                            // overwrites its entry instead of adding a second.
                            mViewModel.isCheckedData[it.studentId] = it
                        }
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let { adapter ->
                        (adapter as ScheduleExamAdapter).data.forEach {
                            it.isChecked = false
                        }
                    }
                    // Clears the whole selection map, not just the rows currently in the adapter.
                    mViewModel.isCheckedData.clear()
                }
                requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let { adapter ->
                    (adapter as ScheduleExamAdapter).notifyDataSetChanged()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // With nothing selected only a toast is shown and no request is made.
            if (mViewModel.isCheckedData.size <= 0) {
                ToastUtil.getInstance()._short(context, "请选择学员")
            } else {
                // Subjects 1 and 4 open the popup at once; other subjects first request places,
                // and the popup opens from the placeListResult observer.
                if (mViewModel.subject == "subject1" || mViewModel.subject == "subject4") {
                    examConfirmPop = ExamConfirmPop(
                        this,
                        mViewModel.isCheckedData,
                        mViewModel.subject
                    ) { mViewModel.studentScheduleExamList(it) }
                    examConfirmPop?.showPopupWindow()
                } else {
                    mViewModel.placeList()
                }
            }

        }
        requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Refresh calls with true while load more uses the default argument; the list
                    // observer then decides between replace and append by currPage.
                    mViewModel.selectToBeBookedInfoList(true)
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    mViewModel.selectToBeBookedInfoList()
                }
            })

        // The search key only starts a refresh; returning false leaves the event unconsumed so the
        // editor's default handling still runs.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
            }
            false
        }

        requireView().findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is stored on every change but is only sent when a refresh or search
                // runs.
                mViewModel.searchData = s.toString()
            }

        })

    }

    override fun initObserver() {
        super.initObserver()
        // Builds the popup with the fetched places, used for subjects other than 1 and 4.
        mViewModel.placeListResult.observe(this, Observer {
            examConfirmPop = ExamConfirmPop(
                this,
                mViewModel.isCheckedData,
                mViewModel.subject,
                it
            ) { mViewModel.studentScheduleExamList(it) }
            examConfirmPop?.showPopupWindow()
        })

        mViewModel.selectToBeBookedInfoList.observe(this, Observer { result ->
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.examListview)
            // On the first result the adapter is created from that list whatever its page number.
            if (recyclerView.adapter == null) {
                requireView().findViewById<RecyclerView>(R.id.examListview).adapter =
                    ScheduleExamAdapter(result.list.toMutableList())
                context?.let {
                    requireView().findViewById<RecyclerView>(R.id.examListview)
                        .addCustomItemDecoration(it, RecyclerView.VERTICAL)
                }
                // Shown by the adapter when its data is empty.
                val emptyLayout = EmptyLayout(requireContext())
                emptyLayout.setErrorType(EmptyLayout.NODATA)
                emptyLayout.setErrorMessage("暂无数据")
                requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let {
                    (it as ScheduleExamAdapter).setEmptyView(emptyLayout)
                }

            } else {
                result.let {
                    // Page 1 replaces the rows and clears the selection, since old picks may be
                    // absent from the new list; a refresh after booking lands here.
                    if (it.currPage == 1) {
                        requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let {
                            (it as ScheduleExamAdapter).setNewInstance(result.list.toMutableList())
                        }
                        mViewModel.isCheckedData.clear()
                    } else {
                        // Later pages append rows and keep the current selection.
                        requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let {
                            (it as ScheduleExamAdapter).addData(result.list)
                        }
                    }
                }
            }
            // The bottom bar with the confirm button is visible only when at least one record
            // exists.
            requireView().findViewById<DivideRelativeLayout>(R.id.layoutBottom).show(result.totalCount>=1)
            // Set again on every result, replacing the previous listener.
            requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let {
                (it as ScheduleExamAdapter).setOnItemCheckedListener(object :
                    OnItemCheckedListener {
                    override fun onChecked(item: ScheduleExamData, position: Int, isChecked: Boolean) {
                        var isChecked = isChecked
                        // 科目二、三只能选择同一场地的学员
                        if (mViewModel.subject == "subject2" || mViewModel.subject == "subject3") {
                            var isPlace = false
                            // With an empty selection the loop does nothing, so the first pick is
                            // always allowed; with one row at place A selected, ticking a row at
                            // place B sets isPlace.
                            mViewModel.isCheckedData.values.forEach {
                                if (item.placeId != it.placeId) {
                                    isPlace = true
                                }
                            }
                            // A mismatch forces the row unchecked; the toast appears only when the
                            // user tried to tick it.
                            if (isPlace) {
                                if (isChecked) {
                                    ToastUtil.getInstance()
                                        ._short(requireContext(), "请选择相同场地的学员")
                                }
                                isChecked = false
                            }
                        }
                        // The item's flag and the map are updated together so the adapter redraw
                        // and the confirm step see the same selection.
                        item.isChecked = isChecked
                        when {
                            isChecked -> {
                                mViewModel.isCheckedData[item.studentId] = item
                            }
                            else -> {
                                mViewModel.isCheckedData.remove(item.studentId)
                            }
                        }

                        // Select-all shows checked when the selection count reaches the loaded row
                        // count, e.g. 10 selected out of 10 loaded.
                        requireView().findViewById<CheckBox>(R.id.listCheck).isChecked =
                            mViewModel.isCheckedData.size >= requireView().findViewById<RecyclerView>(
                                R.id.examListview
                            ).adapter.let {
                                    (it as ScheduleExamAdapter).itemCount
                                }
                        requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let {
                            (it as ScheduleExamAdapter).notifyDataSetChanged()
                        }
                    }
                })
            }

            // Tapping a row, rather than its checkbox, opens the student detail screen through the
            // router with that row's studentId.
            requireView().findViewById<RecyclerView>(R.id.examListview).adapter.let {
                (it as ScheduleExamAdapter).setOnItemClickListener { adapter, _, position ->
                    // 进入学员详情界面
                    Router.getInstance().build("studentDetailFragment")
                        .with(bundleOf("studentId" to (adapter as ScheduleExamAdapter).getItem(position).studentId))
                        .navigation(this.findNavController())
                }
            }
            // Both indicators are finished because the result may come from either a refresh or a
            // load more.
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishRefresh()
            requireView().findViewById<CheckBox>(R.id.listCheck).isChecked =
                mViewModel.isCheckedData.size >= requireView().findViewById<RecyclerView>(
                    R.id.examListview
                ).adapter.let {
                    (it as ScheduleExamAdapter).itemCount
                }
            // Disables load more on the last page, e.g. currPage 3 with totalPage 3.
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
                .setNoMoreData(result.currPage >= result.totalPage)
        })

        // After a booking succeeds the popup closes and a refresh reloads page 1, which also
        // clears the selection.
        mViewModel.studentScheduleExamListIsSucces.observe(this, Observer {
            examConfirmPop?.dismiss()
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
        })

        // Errors end both loading indicators so the list does not stay stuck in a loading state.
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishRefresh()
        }

    }
}
