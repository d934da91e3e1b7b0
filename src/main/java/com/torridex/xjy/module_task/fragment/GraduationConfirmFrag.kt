/*
 * Shows a pull-to-refresh list of graduation confirmation items from TaskHomeVM, and lets the user
 * confirm a student's graduation or open that student's details. initView wires up the refresh
 * layout and the adapter, and initData starts the first load. The observers set in initFirst end
 * the refresh state, then either replace the list or, after a confirmation succeeds, reload it.
 * Item clicks go to onItemViewClick, which picks the confirm dialog or navigation by the clicked
 * view's id.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.torridex.xjy.lib_net.model.task.GraduationConfirmList
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.GraduationConfirmAdapter
import com.torridex.xjy.module_task.viewmodel.TaskHomeVM
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import kotlinx.android.synthetic.main.frag_graduation_confirm.*

class GraduationConfirmFrag : BaseFragment<TaskHomeVM>(),
    ItemViewClickListener<GraduationConfirmList> {
    // Created in initView before initAdapter reads it; because it is lateinit, any access before
    // that throws.
    private lateinit var mConfirmAdapter: GraduationConfirmAdapter
    override fun layoutId(): Int {
        return R.layout.frag_graduation_confirm
    }

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout.setOnRefreshListener {
            mViewModel.queryGraduationConfirmList()
        }
        // Load-more is switched off, so only pull-to-refresh triggers loads here; both listeners
        // reload the whole list rather than a further page.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnLoadMoreListener {
            mViewModel.queryGraduationConfirmList()
        }
        mConfirmAdapter = GraduationConfirmAdapter(ArrayList())
        initAdapter()
    }

    private fun initAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mConfirmAdapter

        val emptyLayout = EmptyLayout(requireContext())
        emptyLayout.setErrorType(EmptyLayout.NODATA)
        emptyLayout.setErrorImag(R.mipmap.bg_empty)
        emptyLayout.setErrorMessage("暂无任务")
        mConfirmAdapter.setEmptyView(emptyLayout)
        mConfirmAdapter.setOnItemViewClickListener(this)
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, so the same call serves for the
        // first load and for reloading after a confirmation.
        refreshLayout.autoRefresh()
    }

    override fun initFirst() {
        super.initFirst()
        mViewModel.graduationConfirmListObs.observe(
            this
        ) {
            // Both refresh states are ended whichever gesture started the load, and then the
            // emitted list replaces the adapter's contents.
            finishRefreshState()
            mConfirmAdapter.setNewInstance(it?.toMutableList())
        }
        mViewModel.confirmGraduationObs.observe(
            this
        ) {
            ToastUtil.getInstance()._long(requireContext(), "确认成功")
            IosStyleDialog.dismiss()
            // Reloads the list from the view model after a successful confirmation.
            initData()
        }
        mViewModel.baseErrorTip.observe(
            this
        ) {
           // Errors must also end the refresh state, or the layout would stay in its loading
           // state; the list keeps its previous contents.
           finishRefreshState()
        }
    }

    private fun finishRefreshState() {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }


    override fun onItemViewClick(view: View, data: GraduationConfirmList, position: Int) {
        // Clicks on any other child view of an item are ignored.
        when (view.id) {
            R.id.tvConfirm -> {
                IosStyleDialog.show(requireContext(),"毕业确认","确认${data.realName}同学已毕业",{
                    // Runs from the dialog's callback; success comes back through
                    // confirmGraduationObs.
                    mViewModel.confirmGraduation(data.studentId.toString())
                })
            }
            R.id.llShowStudentInfo->{
                // Opens the route named studentDetailFragment through this fragment's
                // NavController, passing the id as a string under the studentId key.
                Router.getInstance()
                    .build("studentDetailFragment")
                    .with(bundleOf("studentId" to data.studentId.toString()))
                    .navigation(findNavController())
            }
        }
    }
}
