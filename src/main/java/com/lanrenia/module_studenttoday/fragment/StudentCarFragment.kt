/*
 * Shows a pull-to-refresh list of car items held by StudentCarViewModel. initView puts a list
 * adapter that starts empty onto the RecyclerView, gives it an empty-state view, and makes each
 * pull call queryCoachCarInfoList. The carList observer replaces the list contents and the
 * baseErrorTip observer shows a toast. Both observers first end the refresh animation, so it stops
 * whether a request succeeds or fails. The first load is requested only after both observers are
 * attached.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.xjy.lib_net.model.student.result.StudentCarResultItem
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.StudentCarAdapter
import com.lanrenia.module_studenttoday.viewmodel.StudentCarViewModel

class StudentCarFragment:BaseFragment<StudentCarViewModel>() {

    override fun layoutId(): Int {
        return R.layout.layout_student_car
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shown by the adapter in place of rows whenever its list is empty.
        val mEmptyViewCar = EmptyLayout(requireContext())
        // The no-data type, with "暂无数据" as its message.
        mEmptyViewCar.setErrorType(EmptyLayout.NODATA)
        mEmptyViewCar.setErrorMessage("暂无数据")
        // The adapter must be set here before the casts below, which fetch it back as
        // StudentCarAdapter.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter= StudentCarAdapter(arrayListOf())
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as StudentCarAdapter).setEmptyView(mEmptyViewCar)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addCustomItemDecoration(requireContext(), 1)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mViewModel.queryCoachCarInfoList()
        }

        mViewModel.carList.observe(this,object :Observer<ArrayList<StudentCarResultItem>>{
            override fun onChanged(it: ArrayList<StudentCarResultItem>?) {
                // This is called on success and also in the error observer, so a pull always ends
                // with the spinner stopped.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as StudentCarAdapter).setNewInstance(it)
            }
        })
        mViewModel.baseErrorTip.observe(this,object :Observer<String>{
            override fun onChanged(it: String?) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                ToastUtil.getInstance()._long(requireContext(),it)
            }
        })
        // This runs after both observers are registered, so the first load reaches the list or the
        // toast the same way a pull-to-refresh does.
        mViewModel.queryCoachCarInfoList()
    }
}
