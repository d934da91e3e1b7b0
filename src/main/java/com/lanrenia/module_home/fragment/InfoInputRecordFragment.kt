/*
 * Shows a paged list of info records with pull-to-refresh and load-more. initObserver creates the
 * adapter before observing intentInfo, because that observer casts the RecyclerView's adapter.
 * initView wires the back button and refresh listeners, then requests data. Each page from
 * InfoRecordViewModel either replaces or extends the list, and an error only stops the loading
 * indicators.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.lib_net.model.intent.result.InfoRecord
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.InfoInputRecordAdapter
import com.lanrenia.module_home.viewmodel.InfoRecordViewModel

/**
 * 描述：客户资料信息录入记录
 */
class InfoInputRecordFragment : BaseFragment<InfoRecordViewModel>() {

    override fun layoutId(): Int {
        return R.layout.fragment_info_record_input
    }

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            navigateUp()
        }

        initListener()
        mViewModel.getInfoRecordList()
    }

    private fun initListener() {
        // Refresh calls the view model with true, while load-more uses the default argument.
        requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo)
            .setOnRefreshListener { mViewModel.getInfoRecordList(true) }

        requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo)
            .setOnLoadMoreListener {
                mViewModel.getInfoRecordList()
            }

        // autoRefresh starts the refresh animation and fires the refresh listener set above.
        requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).autoRefresh()


    }


    override fun initObserver() {
        initAdapter()
        mViewModel.intentInfo.observe(this, Observer {
            // Both indicators are finished, whichever one started the load.
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).finishLoadMore()


            // Page 1 replaces the adapter's list, and any other page is appended to it.
            if (it?.currPage != 1) {
                (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as InfoInputRecordAdapter)
                    .addData(it.list as MutableList<InfoRecord>)
            } else {
                (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as InfoInputRecordAdapter).setNewInstance(
                    it.list as MutableList<InfoRecord>
                )
            }



            // Load-more is turned off once the current page reaches the total. With currPage 3 and
            // totalPage 3, no further loads are offered.
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo)
                .setNoMoreData(it.currPage!! >= it.totalPage!!)
        })


        // On failure only the indicators are stopped, and the list stays as it was.
        mViewModel.error.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).finishLoadMore()
        })

    }


    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter =
            InfoInputRecordAdapter(ArrayList())

        requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).layoutManager =
            LinearLayoutManager(activity)

        val emptyView = EmptyLayout(activity)
        // It shows when the adapter's list is empty.
        emptyView.setErrorType(EmptyLayout.NODATA)
        (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as InfoInputRecordAdapter).setEmptyView(
            emptyView
        )


    }


}
