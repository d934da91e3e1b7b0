/*
 * Shows a paged, pull-to-refresh list of students for one tab, whose integer type comes from the
 * fragment arguments. initView stores that type in the view model, wires refresh and load-more to
 * selectRecordStudentList, installs an empty adapter and asks for the first page. Each
 * searchResult emission then goes through initAdapter, which replaces or appends rows depending on
 * mViewModel.pageSize. Search, record-info and status-change events from LiveEventBus are checked
 * against the stored type before they trigger work. Item taps open a popup, request a re-record or
 * open a details screen.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.model.file.event.PutOnRecordEventBean
import com.torridex.xjy.lib_net.model.file.event.PutOnRecordSearchEventBean
import com.torridex.xjy.lib_net.model.file.event.RecordStatusChangeEventBean
import com.torridex.xjy.lib_net.model.file.result.StudentInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.StudentFileAdapter
import com.lanrenia.module_home.viewmodel.StudentFileViewModel
import com.lanrenia.module_home.widget.PutOnRecordPop

class StudentFileFragment : BaseFragment<StudentFileViewModel>() {

    override fun layoutId() :Int{
        return R.layout.fragment_student_file
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to -1 when there are no arguments or no TYPE entry.
        mViewModel.type.value = arguments?.getInt(TYPE,-1)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // The spinner is closed after one second whether or not the request has returned;
            // initAdapter also closes it when the data arrives.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
            mViewModel.selectRecordStudentList(isRefresh = true, isShowDialog = true)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
            mViewModel.selectRecordStudentList(isRefresh = false, isShowDialog = true)
        }
        // Called first with an empty list so the adapter, empty view and listeners exist before
        // any result arrives; later searchResult emissions take the else branch.
        initAdapter(ArrayList())
        mViewModel.selectRecordStudentList(isRefresh = true, isShowDialog = true)
    }

    override fun initObserver() {
        mViewModel.searchResult.observe(this) {
            initAdapter(it.list)
        }
        // Like the others, this observer is tied to this fragment's lifecycle. Only
        // events whose type matches this tab's type trigger a new search.
        LiveEventBus.get("recordSearchEventKey", PutOnRecordSearchEventBean::class.java).observe(this) { bean ->
          val i =  bean.type
            if (i == mViewModel.type.value){
                mViewModel.searchName.value = bean.searchName
                mViewModel.selectRecordStudentList(isRefresh = true, isShowDialog = true)
            }
        }
        LiveEventBus.get("recordInfoEventKey", PutOnRecordEventBean::class.java).observe(this) {
            // Only a tab of type 0 forwards the record details to the view model; tabs of other
            // types ignore the event.
            if (mViewModel.type.value == 0)
                mViewModel.studentRecordSuccessOrFailureInfo(it.id, it.date, it.errorMas, it.type)
        }
        LiveEventBus.get("recordStatusChangeEventKey", RecordStatusChangeEventBean::class.java).observe(this) {
            // A status type of 1 reloads every tab except type 2, types 2 and 3 reload every tab
            // except type 1, and any other value does nothing. For example, a type 3 event reloads
            // tabs 0 and 2.
            when (it.type) {
                1->{
                    dotUpData(2)
                }
                2->{
                    dotUpData(1)
                }
                3->{
                    dotUpData(1)
                }
            }
        }
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }
    }

    private fun dotUpData(i:Int) {
        // The tab whose type equals i is skipped, so i names the tab that is not refreshed.
        if (mViewModel.type.value != i) {
            mViewModel.selectRecordStudentList(isRefresh = true, isShowDialog = true)
        }
    }

    private fun initAdapter(it: List<StudentInfo>?) {
        // The null check means the first call sets up the layout manager, adapter, empty view and
        // listeners once; every later call only updates the data.
        if (requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.rvStudentFile).layoutManager = LinearLayoutManager(context)
            // The list is cast to MutableList, so the first call needs a mutable list such as the
            // ArrayList passed from initView.
            requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter=
                mViewModel.type.value?.let { it1 -> StudentFileAdapter(it as MutableList<StudentInfo>, it1) }
            //  默认无数据
            val viewLayout = EmptyLayout(activity)
            viewLayout.setErrorType(EmptyLayout.NODATA)
            (requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter as StudentFileAdapter).setEmptyView(viewLayout)

            initListener()
        } else {
            // A pageSize of 1 is taken as the first page, so its rows replace the list. Any other
            // value appends the rows and ends load-more instead.
            if (mViewModel.pageSize == 1) {
                it?.let { it1 ->
                    (requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter as StudentFileAdapter).setList(it1)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            } else {
                it?.let { it1 ->
                    (requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter as StudentFileAdapter).addData(it1)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
        }
    }

    private fun initListener() {
        if (requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter != null) {
            ( requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter as StudentFileAdapter)
                .setOnItemChildClickListener { adapter, view, position ->
                    val studentInfo = (adapter as StudentFileAdapter).getItem(position)
                    when (view.id) {
                        // Both popup buttons open PutOnRecordPop with the student's id and user
                        // name; success passes 1 and failure passes 2.
                        R.id.tvBuildSuccess -> {
                            PutOnRecordPop(this@StudentFileFragment, studentInfo.id.toString(),1, studentInfo.userName.toString())
                                .showPopupWindow()
                        }
                        R.id.tvBuildFailed -> {
                            PutOnRecordPop(this@StudentFileFragment, studentInfo.id.toString(),2, studentInfo.userName.toString())
                                .showPopupWindow()
                        }
                        R.id.tvReBuild -> {
                            mViewModel.studentAfreshRecord(studentInfo.id.toString())
                        }
                    }
                }

        }
        ( requireView().findViewById<RecyclerView>(R.id.rvStudentFile).adapter as StudentFileAdapter).setOnItemClickListener { adapter, _, position ->
            val studentInfo = (adapter as StudentFileAdapter).getItem(position)
            // The tab type, the item id and the studentId are passed as strings.
            StudentFileDetailsFragment.studentFailDetailFragment(this,
                mViewModel.type.value.toString(), studentInfo.id.toString(), studentInfo.studentId.toString())
        }
    }

    companion object {
        const val TYPE = "type"

        /**
         * Stores the type under TYPE, which initView reads back into the view model.
         */
        fun newInstance(type: Int): StudentFileFragment {
            return StudentFileFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
        }
    }
}
