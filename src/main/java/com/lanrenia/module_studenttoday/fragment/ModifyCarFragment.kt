/*
 * Shows a refreshable list of cars for one course record and lets the user pick one to change to.
 * The record id comes from the navigation arguments and is stored on ModifyCarVM before the first
 * changeCarList call. Both the first load and pull-to-refresh use that call, and its result fills
 * the adapter and stops the refresh indicator. Tapping an item sends its id to changeCar, and that
 * result closes the screen.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.ModifyCarAdapter
import com.lanrenia.module_studenttoday.viewmodel.ModifyCarVM
import kotlinx.android.synthetic.main.fragment_modify_car.*

class ModifyCarFragment : BaseFragment<ModifyCarVM>() {

    companion object {
        const val COURSE_RECORD_ID = "courseRecordId"

        fun toModifyCarFragment(fragment: Fragment, courseRecordId: Int) {
            val bundle = Bundle()
            bundle.putInt(COURSE_RECORD_ID, courseRecordId)
            fragment.navigate(
                    R.id.action_fragment_student_today_to_modifyCarFragment,
                    bundle
            )
        }
    }

    override fun layoutId() = R.layout.fragment_modify_car

    override fun initView(savedInstanceState: Bundle?) {

        // If there are no arguments, courseRecordId keeps whatever value the view model already
        // holds.
        arguments?.let {
            mViewModel.courseRecordId = it.getInt(COURSE_RECORD_ID)
        }

        refreshLayout.setOnRefreshListener {
            mViewModel.changeCarList()
        }

        mViewModel.changeCarList()
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.changeCarListResult.observe(this, {
            rvCarList.apply {
                // The adapter and its empty view are built only for the first result; later
                // results swap in the data through setNewInstance.
                if (adapter == null) {
                    adapter = ModifyCarAdapter(it)
                    val emptyLayout = EmptyLayout(requireContext())
                    // The no-data type and the "no data" message are what show when the list is empty.
                    emptyLayout.setErrorType(EmptyLayout.NODATA)
                    emptyLayout.setErrorMessage("暂无数据")
                    (adapter as ModifyCarAdapter).setEmptyView(emptyLayout)
                } else {
                    (adapter as ModifyCarAdapter).setNewInstance(it)
                }

                // This runs for every result, including the first load, when no refresh was
                // started.
                refreshLayout.finishRefresh()
            }

            (rvCarList.adapter as ModifyCarAdapter).setOnItemClickListener { adapter, view, position ->
                mViewModel.changeCar((adapter as ModifyCarAdapter).getItem(position).id)
            }
        })

        // Any changeCar result closes the screen, whatever its value.
        mViewModel.changeCarResult.observe(this, Observer {
            navigateUp()
        })

        mViewModel.baseErrorTip.observe(this, Observer {
            // Each error tip is shown as a short toast.
            ToastUtil.getInstance()._short(requireContext(), it)
        })
    }

}
