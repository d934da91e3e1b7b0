/*
 * Lists physical examination items from PhysicalExaminationVM with pull-to-refresh, and lets the
 * user confirm that a listed person has been examined. Loading works like a refresh: initData
 * fires the refresh listener, and the list and error observers end the refresh state. A click
 * stores the item in selectedData and shows a single reused confirmation dialog whose callback
 * reads that field. A true result on confirmObs dismisses the dialog and reloads the list.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.xjy.lib_net.model.task.PhysicalExaminationModel
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.adapter.PhysicalExaminationAdapter
import com.torridex.xjy.module_task.viewmodel.PhysicalExaminationVM
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import kotlinx.android.synthetic.main.frag_physical_examination.*

class PhysicalExaminationFrag : BaseFragment<PhysicalExaminationVM>(),ItemViewClickListener<PhysicalExaminationModel> {
    // Built lazily on the first item click and kept for all later clicks.
    var dialogConfirm: IosStyleDialog? = null
    private lateinit var mAdapter:PhysicalExaminationAdapter

    // Item the reused confirm dialog currently refers to
    private var selectedData: PhysicalExaminationModel? = null

    override fun layoutId(): Int {
        return R.layout.frag_physical_examination
    }

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout.setOnRefreshListener {
            mViewModel.queryListFromNet()
        }
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnLoadMoreListener {
            mViewModel.queryListFromNet()
        }
        // Assigned before initAdapter, which attaches it to the RecyclerView and registers the
        // click listener.
        mAdapter = PhysicalExaminationAdapter(ArrayList())
        initAdapter()
    }

    private fun initAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        val emptyLayout = EmptyLayout(requireContext())
        emptyLayout.setErrorType(EmptyLayout.NODATA)
        emptyLayout.setErrorImag(R.mipmap.bg_empty)
        emptyLayout.setErrorMessage("暂无任务")
        mAdapter.setEmptyView(emptyLayout)
        mAdapter.setOnItemViewClickListener(this)
    }

    override fun initData() {
        refreshLayout.autoRefresh()
    }

    override fun initFirst() {
        super.initFirst()
        mViewModel.listObs.observe(
            this
        ) {
            finishRefreshState()
            mAdapter.setNewInstance(it)
        }
        mViewModel.confirmObs.observe(
            this
        ) {
            // A false result is ignored: there is no toast, the dialog stays open and nothing
            // reloads.
            if (!it) return@observe
            ToastUtil.getInstance()._long(requireContext(), "确认成功")
            dialogConfirm?.dismiss()
            initData()
        }
        mViewModel.baseErrorTip.observe(
            this
        ) {
            // Ends the refresh state on errors; the adapter keeps its previous contents.
            finishRefreshState()
        }
    }

    private fun finishRefreshState() {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    // Any clickable child view of an item opens the dialog, since view.id is not checked.
    override fun onItemViewClick(view: View, data: PhysicalExaminationModel, position: Int) {
        selectedData = data
        if (dialogConfirm == null) {
            dialogConfirm = IosStyleDialog(requireContext(), "体检确认", "${data.userName}已体检") {
                // Reads the field rather than data, because this lambda is created only once and
                // would otherwise keep confirming the first clicked item.
                selectedData?.let { mViewModel.confirmPhysicalExamination(it.id) }
            }
        }
        // The constructor text only covers the first clicked item, so the text is reset on every
        // click; for example, a later click on another person shows that person's userName.
        dialogConfirm!!.setContentText("${data.userName}已体检")
        dialogConfirm!!.showPopupWindow()
    }


}
