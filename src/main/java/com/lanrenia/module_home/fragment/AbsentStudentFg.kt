/*
 * Shows a paged list of absent students, filtered by subject, license type and a name typed into
 * the search box, with the data held in AbsentStudentVM. The filter controls only write values
 * into the view model's LiveData and then trigger the refresh layout. The layout's refresh and
 * load-more listeners then ask the view model for a fresh list or the next page. initObserver
 * first requests the licenses. When they arrive, the first license becomes the selected type and a
 * first page is loaded. Each page result either replaces or extends the adapter's data, and then
 * the refresh spinners are stopped.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.obrario.router.core.template.Router
import com.lanrenia.baselibrary.base.ext.getSubject
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.DarkListPop
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.SelectLicenseBottomDialog
import com.lanrenia.module_home.adapter.AbsentStudentAdapter
import com.lanrenia.module_home.viewmodel.AbsentStudentVM
import kotlinx.android.synthetic.main.fragment_absent.*

class AbsentStudentFg : BaseFragment<AbsentStudentVM>() {
    override fun layoutId(): Int=R.layout.fragment_absent

    override fun initView(savedInstanceState: Bundle?) {
        tvSubjectType.setOnClickListener {
            // The chosen Chinese label is turned into a subject value with getSubject and stored,
            // and autoRefresh reloads the list from the start under the new subject.
            DarkListPop(requireContext(), listOf("科目二", "科目三")){
                mViewModel.subject.value= it.getSubject()
                smartRefreshLayout.autoRefresh()
            }.setBackgroundColor(0).showPopupWindow(tvSubjectType)
        }
        titleBar.rightView.setOnClickListener {
            // The dialog opens only once both licenseType and licenses hold values, which happens
            // after searchLicense delivers; until then a tap does nothing.
            mViewModel.licenseType.value?.let { it1 ->
                mViewModel.licenses.value?.let { it2 ->
                    val bottom = SelectLicenseBottomDialog.newInstance(it2, it1)
                    bottom.setOnSureListener(object : SelectLicenseBottomDialog.OnSureClickListener{
                        override fun onSure(selectType: String) {
                            // An empty selection keeps the current license type and leaves the
                            // list as it is.
                            if (selectType.isNotEmpty()){
                                mViewModel.licenseType.value=selectType
                                smartRefreshLayout.autoRefresh()
                            }
                        }
                    })
                    bottom.show(childFragmentManager,"SelectLicenseBottomDialog")
                }
            }
        }
        etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing only records the name; the list reloads only on the keyboard search
                // action or a tap on tvSearch.
                mViewModel.studentName.value=s.toString()
            }
        })
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                smartRefreshLayout.autoRefresh()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the refresh starts.
            false
        }
        tvSearch.setOnClickListener {
            smartRefreshLayout.autoRefresh()
        }
        // The boolean tells absentStudentList whether this is a fresh load or a load-more request.
        smartRefreshLayout.setOnRefreshListener { mViewModel.absentStudentList(true) }
        smartRefreshLayout.setOnLoadMoreListener { mViewModel.absentStudentList(false) }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.searchLicense()
        mViewModel.subject.observe(this, Observer {
            tvSubjectType.text=mViewModel.subject.value?.getSubjectCh()
        })
        mViewModel.licenses.observe(this, Observer {
            // The first license becomes the default selection, and a fresh list is requested right
            // away.
            mViewModel.licenseType.value=it[0]
            mViewModel.absentStudentList(true)
        })
        mViewModel.licenseType.observe(this, Observer {
            titleBar.setRightTitle(it)
        })
        mViewModel.absentStudentList.observe(this, Observer {
            // The first result creates the adapter; later results replace its data when currPage
            // is 1 and append otherwise.
            if (recyclerView.adapter==null){
                recyclerView.adapter=AbsentStudentAdapter(it.list.toMutableList())
            }else{
                if (it.currPage==1){
                    (recyclerView.adapter as AbsentStudentAdapter).setNewInstance(it.list.toMutableList())
                }else{
                    (recyclerView.adapter as AbsentStudentAdapter).addData(it.list)
                }
            }
            // For example, currPage 3 with totalPage 3 disables further load-more until the layout
            // is reset.
            if (it.currPage>=it.totalPage) smartRefreshLayout.setNoMoreData(true)
            // Show the empty view only when this page and the whole adapter are empty
            if (it.list.size <= 0 && (recyclerView.adapter as AbsentStudentAdapter).itemCount <= 0) {
                val emptyLayout = EmptyLayout(requireContext())
                emptyLayout.setErrorType(EmptyLayout.NODATA)
                emptyLayout.setErrorMessage("暂无数据")
                (recyclerView.adapter as AbsentStudentAdapter).setEmptyView(emptyLayout)
            }
            (recyclerView.adapter as AbsentStudentAdapter).setOnItemClickListener { adapter, view, position ->
                Router.getInstance().build("studentDetailFragment").with(bundleOf("studentId" to (adapter as AbsentStudentAdapter).getItem(position).studentId)).navigation(findNavController())
            }
            // Both are called for every result, so whichever of refresh or load-more started the
            // request is ended.
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        })
    }
}
