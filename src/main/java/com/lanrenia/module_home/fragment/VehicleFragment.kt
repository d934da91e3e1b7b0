/*
 * Shows a paged list of vehicles or simulators for a selected license type and subject, and drives
 * all loading through VehicleViewModel. The view model holds the shared state (licenses,
 * licenseType, subject, listObs, page, tabPos and the search text fields), and the fragment reacts
 * to its LiveData. A first load runs searchLicense, which fills licenses; that observer sets
 * licenseType, and the licenseType observer calls queryVehicleData(true). Results come back
 * through listObs into initAdapter, which replaces or appends rows depending on page. Tab,
 * subject, search and pull gestures all end in queryVehicleData, which picks the vehicle or
 * simulator query from tabPos.
 */
package com.lanrenia.module_home.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.hjq.bar.TitleBar
import com.torridex.widget.library.widget.tabLayout.TabLayout
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.vehicle.result.VehicleInfo
import com.torridex.xjy.lib_net.model.vehicle.result.VehicleManageResult
import com.torridex.xjy.utils.DataStoreUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.DarkListPop
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.SelectLicenseBottomDialog
import com.lanrenia.module_home.adapter.VehicleManageAdapter
import com.lanrenia.module_home.viewmodel.VehicleViewModel

class VehicleFragment : BaseFragment<VehicleViewModel>() {

    override fun layoutId(): Int {
        return R.layout.layout_vehicle_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model can outlive this view, so an existing list is reused instead of starting
        // with an empty adapter.
        if (mViewModel.listObs.value?.list.isNullOrEmpty()) {
            initAdapter(mutableListOf())
        } else {
            initAdapter(mViewModel.listObs.value?.list!!)
        }

        // With no licenses yet, loading starts from searchLicense and the rows arrive later
        // through the observer chain. Otherwise the saved license type is shown again and page one
        // is queried directly.
        if (mViewModel.licenses.value.isNullOrEmpty()) {
            // schoolId is read from DataStoreUtils, and "1" is used when nothing is stored.
            val param = IntentLicenseRequest(DataStoreUtils.getSyncData("schoolId", "1"))
            mViewModel.searchLicense(param)
        } else {
            requireView().findViewById<TitleBar>(R.id.titleBar)
                .setRightTitle(mViewModel.licenseType.value)
            this.queryVehicleData(true)
        }

        if (!mViewModel.subject.value.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvSubjectType)
                .setText(mViewModel.subject.value)
        }

        this.initListener()

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The indicator is closed after 1000 ms even if no result arrives; initAdapter
                    // also closes it when page one is delivered.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .finishRefresh(1000)
                    // A refresh before licenses have loaded retries the license lookup instead of
                    // the list, since queries need a license type.
                    if (mViewModel.licenses.value.isNullOrEmpty()) {
                        val param = IntentLicenseRequest(DataStoreUtils.getSyncData("schoolId", "1"))
                        mViewModel.searchLicense(param)
                    } else {
                        queryVehicleData(true)
                    }
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .finishLoadMore(1000)
                    // Passing false asks the view model for the next page, so initAdapter will
                    // append the result.
                    queryVehicleData(false)
                }
            })


    }

    override fun initObserver() {
        super.initObserver()

        val tabLayout = requireView().findViewById<TabLayout>(R.id.titleTabLayout)
        // Tabs and their listener are added only while the tab layout is empty, so running this
        // again on the same view does not duplicate them.
        if (tabLayout.tabCount <= 0) {
            mutableListOf<String>("车辆", "模拟器").forEach {
                val tab = requireView().findViewById<TabLayout>(R.id.titleTabLayout).newTab()
                tab.text = it
                requireView().findViewById<TabLayout>(R.id.titleTabLayout).addTab(tab)
            }
            requireView().findViewById<TabLayout>(R.id.titleTabLayout).addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Position 0 is the first label and loads vehicles; any other position
                        // loads simulators. tabPos is stored afterwards for the later queries and
                        // the search watcher.
                        if (tab?.position == 0) {
                            mViewModel.queryVehicleList(true)
                        } else {
                            mViewModel.querySimulatorVehicleList(true)
                        }
                        mViewModel.tabPos = tab?.position!!
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
        }

        // The subject is reset to the first option whenever the observers are set up.
        mViewModel.subject.value = "科目二"

        // Every license type change, whether from the license list or the bottom dialog, updates
        // the title and reloads page one.
        mViewModel.licenseType.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                requireView().findViewById<TitleBar>(R.id.titleBar)
                    .setRightTitle(mViewModel.licenseType.value)
                queryVehicleData(true)
            }
        })

        // The first license becomes the selected one
        mViewModel.licenses.observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(t: ArrayList<String>) {
                mViewModel.licenseType.value = t[0]
            }
        })

        mViewModel.listObs.observe(this, object : Observer<VehicleManageResult> {
            override fun onChanged(t: VehicleManageResult) {
                // A null list leaves the adapter as it is, but the no-more-data flag is still
                // recomputed from the current rows.
                if (t.list != null) {
                    initAdapter(t.list!!)
                }
                // Loading more is turned off once the adapter holds at least totalCount rows. For
                // example, 20 rows with totalCount 20 gives true, and 10 rows with totalCount 20
                // gives false.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .setNoMoreData(
                        (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .adapter as VehicleManageAdapter).itemCount >= t.totalCount!!
                    )
            }
        })

        mViewModel.subject.observe(this,
            object : Observer<String> {
                override fun onChanged(t: String?) {
                    requireView().findViewById<TextView>(R.id.tvSubjectType).text = t
                }
            })

        mViewModel.baseErrorTip.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                // Errors from the view model are shown as a long toast.
                ToastUtil.getInstance()._long(requireContext(), value)
            }
        })
    }

    /**
     * The first call creates the layout manager, the adapter and an empty-state view holding the
     * given list. Later calls use mViewModel.page: page 1 replaces the rows and ends the refresh,
     * and any other page appends them and ends the load-more.
     */
    private fun initAdapter(list: MutableList<VehicleInfo>) {
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter = VehicleManageAdapter(list)
            val emptyLayout = EmptyLayout(requireActivity())
            emptyLayout.setErrorType(EmptyLayout.NODATA)
            (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter as VehicleManageAdapter).setEmptyView(
                emptyLayout
            )
        } else {
            if (mViewModel.page == 1) {
                (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .adapter as VehicleManageAdapter).setList(list)
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .finishRefresh()
            } else {
                (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .adapter as VehicleManageAdapter).addData(list)
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .finishLoadMore()
            }
        }
        (requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter as VehicleManageAdapter).setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter as VehicleManageAdapter).getItem(position)
            when (view.id) {
                R.id.tvCoachManage -> {
                    // A missing coachInfos is replaced with an empty list, so it can be copied
                    // into an ArrayList for navigation.
                    if (item.coachInfos == null) {
                        item.coachInfos = emptyList()
                    }

                    // Opens the coach screen with the row's coaches, the selected license type,
                    // the subject code from getSubject, the row id and the current tab position.
                    CoachManageFragment.navigateToCoachManageFragment(
                        this@VehicleFragment,
                        R.id.vehicleFragment_to_coachManageFragment,
                        item.coachInfos!!.toCollection(ArrayList()),
                        mViewModel.licenseType.value!!,
                        getSubject(mViewModel.subject.value!!)!!,
                        item.id,
                        mViewModel.tabPos)
                }
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker opens only after both the license list and a selected type exist,
                // that is, once searchLicense has delivered.
                if (mViewModel.licenseType.value != null && mViewModel.licenses.value != null) {
                    val bottomDialog = SelectLicenseBottomDialog.newInstance(
                        mViewModel.licenses.value!!,
                        mViewModel.licenseType.value!!
                    )
                    bottomDialog.setOnSureListener(object :
                        SelectLicenseBottomDialog.OnSureClickListener {
                        override fun onSure(selectType: String) {
                            // Setting licenseType triggers the observer that refreshes the title
                            // and reloads page one.
                            mViewModel.licenseType.value = selectType
                        }
                    })
                    bottomDialog.show(childFragmentManager, "SelectLicenseBottomDialog")
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvSubjectType)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    DarkListPop(
                        requireContext(),
                        listOf("科目二", "科目三"),
                        {
                            // Choosing a subject stores it, which updates the label through the
                            // subject observer, and reloads page one.
                            mViewModel.subject.value = it
                            queryVehicleData(true)
                        }).setBackgroundColor(
                        Color.TRANSPARENT
                    ).showPopupWindow(requireView().findViewById<TextView>(R.id.tvSubjectType))
                }
            })
        requireView().findViewById<AppCompatTextView>(R.id.tvSearch)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    queryVehicleData(true)
                }
            })

        requireView().findViewById<AppCompatEditText>(R.id.etSearch)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The keyboard search action starts autoRefresh, so it goes through the same
                    // refresh listener as a pull. Returning false lets the default editor handling
                    // continue.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                            .autoRefresh()
                    }
                    return false
                }
            })

        requireView().findViewById<AppCompatEditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Typing only stores the text, in carNum on the first tab and in simulatorNumber
                // otherwise. The query runs later, from the search button, the keyboard action or
                // a refresh.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (mViewModel.tabPos == 0) {
                            mViewModel.carNum = s.toString()
                        } else {
                            mViewModel.simulatorNumber= s.toString()
                        }
                    }
                }
            })
    }

    /**
     * Maps the two subject labels offered in the popup to "subject2" and "subject3". Any other
     * value returns an empty string, so the result is never null.
     */
    private fun getSubject(subject: String): String? {
        var result = ""
        when (subject) {
            "科目二" -> {
                result = "subject2"
            }

            "科目三" -> {
                result = "subject3"
            }
        }
        return result
    }

    /**
     * The subject code is copied into subject1 before each query, so both list queries see the
     * current subject.
     */
    fun queryVehicleData(refresh: Boolean = false) {
        mViewModel.subject1 = mViewModel.subject.value?.let { getSubject(it) }.toString()
        if (mViewModel.tabPos == 0) {
            mViewModel.queryVehicleList(refresh)
        } else {
            mViewModel.querySimulatorVehicleList(refresh)
        }
    }

}
