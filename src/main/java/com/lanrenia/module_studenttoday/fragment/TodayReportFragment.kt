/*
 * Builds a student's training report as an expandable two-level list of deduction items and
 * submits the items the user picks. The student arrives as a Parcelable argument. initObserver
 * first wires the activity-scoped MainTodayViewModel, the title bar, the refresh layout and the
 * adapter, then observes this fragment's view model. Tapping a first-level row that has
 * sub-options stores its position in the shared model and opens an option screen; when
 * classificationLiveData later publishes results, they are attached under that row and expanded.
 * Submitting merges plain free-text rows with the groupRequest map kept in the shared model.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.model.student.request.ChildDTOS
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.CousrseContentResult
import com.torridex.xjy.lib_net.model.student.result.CousrseContentsResult
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.TodayReportAdapter
import com.lanrenia.module_studenttoday.adapter.node.DeductionFirstNode
import com.lanrenia.module_studenttoday.adapter.node.DeductionSecondNode
import com.lanrenia.module_studenttoday.viewmodel.MainTodayViewModel
import com.lanrenia.module_studenttoday.viewmodel.TodayReportViewModel

class TodayReportFragment : BaseFragment<TodayReportViewModel>() {
    /**
     * Activity-scoped model shared with the option screen; it is assigned only in initDataInfo, so
     * any use before that throws.
     */
    private lateinit var mainViewModel: MainTodayViewModel

    companion object {
        const val STUDENT_DATA = "student"

        /**
         * The Student is stored under STUDENT_DATA, the same key initDataInfo reads it back with.
         */
        fun toTodayReportFragment(fragment: Fragment, data: Student) {
            val bundle = Bundle()
            bundle.putParcelable(STUDENT_DATA, data)
            fragment.navigate(R.id.action_fragment_student_today_to_todayReportFragment, bundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_today_report
    }

    override fun initObserver() {
        // Must run first: it assigns the lateinit mainViewModel used on the next line and creates
        // the adapter before any observer can fire.
        initDataInfo()
        // Starts each visit with an empty request map, so earlier selections are not submitted
        // again.
        mainViewModel.groupRequest.value = HashMap()
        mViewModel.deductionEntitiesLiveData.observe(this, object : Observer<List<CousrseContentsResult>> {
            override fun onChanged(t: List<CousrseContentsResult>) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                // With no adapter the list stays unchanged, but the refresh spinner is still
                // finished.
                mViewModel.mAdapter?.let { adapter ->
                    val t2 = mViewModel.getEntity(t)
                    adapter.setList(t2)
                }

            }
        })
        mViewModel.selectedDeductionEntitiesLiveData.observe(this, object : Observer<List<CousrseContentsResult>> {
            override fun onChanged(t: List<CousrseContentsResult>) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                mViewModel.mAdapter?.let { adapter ->
                    val t2 = mViewModel.getEntity(t)
                    adapter.setList(t2)
                }

                // For each selected first-level item with real sub-options, the selected
                // sub-options become ChildDTOS stored under the item's id, replacing any earlier
                // entry. isRating 0 sends an empty fill value, 1 sends fillContent with the
                // content, and 2 sends fillContent with a fixed label. Any other isRating value is
                // dropped.
                t.forEach {
                    if (it.isSelected == 1) {
                        val courseContents = it.courseContents
                        // 子项为空，或只有一个id为空的子项时不提交
                        if (courseContents.size != 0 && (courseContents.size != 1 || !courseContents[0].id.isNullOrBlank())) {
                            val childDTOSList = arrayListOf<ChildDTOS>()
                            courseContents.forEach {
                                if (it.isSelected == 1) {
                                    when (it.isRating) {
                                        0 -> {
                                            childDTOSList.add(ChildDTOS("", it.content, 0))
                                        }
                                        //有特定值
                                        1 -> {
                                            childDTOSList.add(ChildDTOS(it.fillContent, it.content, 1))
                                        }
                                        //开放填空
                                        2 -> {
                                            childDTOSList.add(ChildDTOS(it.fillContent, "其他原因", 2))
                                        }
                                    }

                                }
                            }
                            // If groupRequest holds null, nothing is recorded.
                            mainViewModel.groupRequest.value?.put(it.id, LevelOneDTOS(childDTOSList, it.content))
                            // This only ends the lambda for this element, like continue, so the
                            // println below runs only for items that were skipped.
                            return@forEach
                        }
                        println("courseContents")
                    }
                }
            }
        })
        mViewModel.baseErrorTip.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                ToastUtil.getInstance()._short(context, t)
            }
        })
        // Any emission, including false, leaves the screen.
        mViewModel.finishTrain.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                this@TodayReportFragment.navigateUp()
            }
        })
        // The map is keyed by the tapped row position. A null map, which onDestroy sets, is
        // ignored. A missing entry for the stored position makes data!! throw.
        mainViewModel.classificationLiveData.observe(this, object : Observer<Map<Int, List<CousrseContentResult>>> {
            override fun onChanged(t: Map<Int, List<CousrseContentResult>>?) {
                t?.let {
                    val data = t.get(mainViewModel.mPositionLiveData.value)
                    val arrayList = arrayListOf<DeductionSecondNode>()
                    data!!.forEach {
                        arrayList.add(DeductionSecondNode(it))
                    }
                    // The position serves as both the map key and the adapter index, so it must
                    // still point at the row tapped at the time it was stored.
                    val nodeAt = mViewModel.mAdapter?.getItem(mainViewModel.mPositionLiveData.value!!)
                    nodeAddData(nodeAt!!, arrayList)
                    // The two true flags ask the adapter to expand the row with animation and to
                    // notify it.
                    mViewModel.mAdapter!!.expand(mainViewModel.mPositionLiveData.value!!, true, true)
                }
            }
        })
        mViewModel.examScoreInputById.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                this@TodayReportFragment.navigateUp()
            }
        })
    }

    /**
     * Replaces the parent's children with newData. If the parent is a collapsed expand node, it
     * stops there. Otherwise it swaps the matching second-level nodes in firstNodeList and resets
     * the adapter list. A null childNode does nothing.
     */
    private fun nodeAddData(parentNode: BaseNode, newData: Collection<BaseNode>) {
        val childNode = parentNode.childNode
        if (childNode != null) {
            childNode.clear()
            childNode.addAll(0, newData)
            if (parentNode is BaseExpandNode) {
                if (!parentNode.isExpanded) {
                    return
                }
            }

            // For example, if index 3 holds a second-level node with id "a" and newData has a node
            // with id "a", index 3 now points to the new node. The list size never changes.
            mViewModel.firstNodeList.forEachIndexed { index, node ->
                if(node is DeductionSecondNode) {
                    newData.forEach {
                        if (it is DeductionSecondNode) {
                            // Throws if either node has no deductionEntityResult.
                            if (node.deductionEntityResult!!.id == it.deductionEntityResult!!.id) {
                                mViewModel.firstNodeList.set(index, it)
                            }
                        }
                    }
                }

            }
            mViewModel.mAdapter!!.setList(mViewModel.firstNodeList)
        }
    }

    private fun initDataInfo() {
        // Scoped to the activity so the option screen gets the same instance.
        mainViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MainTodayViewModel::class.java)
        // Null when the argument is absent; the later studentData!! calls would then throw.
        mViewModel.studentData = arguments?.getParcelable(STUDENT_DATA)
        requireView().findViewById<TitleBar>(R.id.titleBar).apply {
            setTitle("训练报告")
        }
        // The right title-bar view submits the report.
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val requestData = arrayListOf<LevelOneDTOS>()
                // A selected first-level row with no children is sent with its content. It carries
                // a single free-text child only when text is non-empty; otherwise its child list
                // is empty.
                mViewModel.mAdapter!!.data.forEach {
                    if (it is DeductionFirstNode) {
                        if (it.currentNode.isSelected == 1) {
                            if (it.childNode!!.size < 1) {
                                val childDTOSList = arrayListOf<ChildDTOS>()
                                if (it.text.isNotEmpty()) {
                                    childDTOSList.add(ChildDTOS(it.text, "其他原因", 2))
                                }
                                requestData.add(LevelOneDTOS(childDTOSList, it.currentNode.content))
                            }
                        }
                    }
                }
                // Unlike the rows above, entries with an empty child list are dropped here.
                mainViewModel.groupRequest.value?.let {
                    it.forEach {
                        if (it.value.childDTOS.size > 0) {
                            requestData.add(it.value)
                        }
                    }
                }
                // When nothing was collected, a toast asks the user to tick options and no request
                // is sent.
                if (requestData.size <= 0) {
                    ToastUtil.getInstance()._short(requireContext(), "请勾选对应的选项")
                    return
                }
                mViewModel.addReport(requestData)
            }
        })

        initSmartRefresh()
        initAdapter()
    }

    /**
     * Loads the list once right away. Both refresh and load-more are then disabled, so these
     * listeners fire only if they are enabled again.
     */
    private fun initSmartRefresh() {
        getListUpdateCourseContents()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getListUpdateCourseContents()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
            }

        })
    }

    /**
     * isHasReport 1 loads the saved report contents; any other value loads fresh deduction
     * entities.
     */
    private fun getListUpdateCourseContents() {
        if (mViewModel.studentData!!.isHasReport == 1) {
            mViewModel.getListUpdateCourseContent()
        } else {
            mViewModel.getListDeductionEntities()
        }
    }

    private fun initAdapter() {
        // The adapter is given the same isHasReport flag that chooses which list is loaded.
        mViewModel.mAdapter = TodayReportAdapter(mViewModel.studentData!!.isHasReport)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mViewModel.mAdapter
        mViewModel.mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val node = adapter.getItem(position)
                if (node is DeductionFirstNode) {
                    // Rows without sub-options do nothing when tapped.
                    if (node.currentNode.courseContents.size > 0) {
                        mainViewModel.mPositionLiveData.value = position
                        TodayReportOptionFragment.toTodayReportOptionFragment(this@TodayReportFragment, node.currentNode)
                    }
                }
            }
        })

    }

    /**
     * Clears the shared state so the next report screen does not reuse these results; the null
     * value is skipped by the observer's null check.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.classificationLiveData.value = null
        mainViewModel.fillContentMap.clear()
    }

    /**
     * Left empty; all setup happens in initObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
}
