/*
 * Shows a list of class introduction entries for a selected license type, with a title-bar picker
 * for changing the type. initObserver sets the type to "C1" and observes it. Each change queries
 * the view model over the network and updates the title bar's right text, and results arriving on
 * listObs refresh the list. Licenses loaded in initData feed syndromeTypeList, which the bottom
 * dialog offers as choices. The adapter is built on its first use, and later calls only replace
 * its data.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionModel
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionResult
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.utils.DataStoreUtils
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.SelectLicenseBottomDialog
import com.lanrenia.module_home.adapter.ClassIntroductionAdapter
import com.lanrenia.module_home.viewmodel.ClassIntroductionViewModel

class ClassIntroductionFragment : BaseFragment<ClassIntroductionViewModel>() {
    override fun layoutId(): Int {
        return R.layout.frag_class_introduction_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()

        // When the view is recreated, the list already held by the view model is reused. Otherwise
        // an empty list is passed, so the adapter and its no-data view exist before any network
        // result arrives.
        if (!mViewModel.listObs.value.isNullOrEmpty()) {
            initAdapter(mViewModel.listObs.value)
        } else {
            initAdapter(arrayListOf())
        }

        if (!mViewModel.selectedType.value.isNullOrEmpty()) {
            requireView().findViewById<TitleBar>(R.id.titleBar).setRightTitle(mViewModel.selectedType.value)
        }
    }

    override fun initData() {
        // The license request runs only while no licenses are held, so a loaded list is not
        // fetched again.
        if (mViewModel.license.value.isNullOrEmpty()){
            mViewModel.getLicense(IntentLicenseRequest(DataStoreUtils.getSyncData("schoolId", "")))

        }
    }

    override fun initObserver() {

        // This assignment comes before the observer below is registered, so that observer receives
        // "C1" once active and sends the first query. Any type chosen earlier is replaced by "C1"
        // each time this runs.
        mViewModel.selectedType.value = "C1"

        mViewModel.license.observe(this) {
            mViewModel.syndromeTypeList = it.toMutableList()
        }

        // Every assignment emits, so picking the same type again in the dialog repeats the query.
        mViewModel.selectedType.observe(this){

            mViewModel.queryListFromNet(ClassIntroductionModel(mViewModel.selectedType.value.toString()))
            requireView().findViewById<TitleBar>(R.id.titleBar).setRightTitle(mViewModel.selectedType.value)
        }
        mViewModel.listObs.observe(this) {
            initAdapter(it as ArrayList<ClassIntroductionResult>)
        }
    }

    private fun initListener() {


        requireView().findViewById<TitleBar>(R.id.titleBar).apply {

            rightView.setOnClickListener{

                SelectLicenseBottomDialog.newInstance(mViewModel.syndromeTypeList, mViewModel.selectedType.value.toString()).apply {
                    show(this@ClassIntroductionFragment.childFragmentManager,"SelectLicenseBottomDialog")
                    setOnSureListener(object : SelectLicenseBottomDialog.OnSureClickListener{
                        override fun onSure(selectType: String) {
                            // An empty selection is ignored, so the title and list keep their
                            // current type.
                            if (selectType.isNotEmpty()){
                                this@ClassIntroductionFragment.mViewModel.selectedType.value = selectType
                            }
                        }

                    })
                }

            }
        }
    }

    private fun initAdapter(it: List<ClassIntroductionResult>?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {

            // Only the first call sets the layout manager and empty view. Later calls swap in the
            // new data, and a null list leaves the current rows in place.
            if (adapter == null){
                adapter = ClassIntroductionAdapter(it as ArrayList<ClassIntroductionResult>)
                layoutManager = LinearLayoutManager(this@ClassIntroductionFragment.context)
                val emptyView: EmptyLayout = EmptyLayout(activity)
                emptyView.setErrorType(EmptyLayout.NODATA)
                (adapter as ClassIntroductionAdapter).setEmptyView(emptyView)
            }else{
                it?.let { it1 ->
                    (adapter as ClassIntroductionAdapter).setList(it1)
                }
            }
            (adapter as ClassIntroductionAdapter).setOnItemChildClickListener { adapter, view, position ->

                val item = (adapter as ClassIntroductionAdapter).getItem(position)

                // Only taps on tvSchedulePlan navigate. The tapped item's plan ids and the current
                // type are passed along.
                if (view.id == R.id.tvSchedulePlan) {

                    SchedulePlanFragment.Companion.navigateToSchedulePlan(
                        this@ClassIntroductionFragment,
                        item.coursePlanId, R.id.classIntroductionFrag_to_schedulePlanFragment, "2", mViewModel.selectedType.value.toString(), item.id ,item.lessonPlanId, item.rulePlanId
                    )
                }
            }
        }
    }
}
