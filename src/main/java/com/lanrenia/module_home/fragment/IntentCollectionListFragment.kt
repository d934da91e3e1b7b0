/*
 * Shows a paged list of customer records that the refresh and load-more gestures fetch through the
 * view model, and opens the details screen for a tapped item. initView sets the title, wires the
 * listeners and starts an automatic refresh. initObserver installs the adapter before it watches
 * intentInfo and error. Each result stops both spinners, then replaces the list when currPage is 1
 * or appends to it otherwise, and it marks no more data once currPage reaches totalPage. An error
 * only stops the spinners and leaves the shown rows in place.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.lib_net.model.collection.result.CustomerInfo
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.IntentCollectListAdapter
import com.lanrenia.module_home.viewmodel.IntentCollectListViewModel

class IntentCollectionListFragment : BaseFragment<IntentCollectListViewModel>() {

    override fun layoutId(): Int {
        return R.layout.fragment_intent_collect
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title is a fixed string written here, not one taken from a resource.
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = "意向收集信息"
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            navigateUp(this)
        }
        // Refresh passes true to getIntentCollectionList, and load-more uses that method's default
        // argument. The trailing autoRefresh fires the refresh listener at once, so the first page
        // loads without a user gesture.
        requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).apply {
            setOnRefreshListener {
                mViewModel.getIntentCollectionList(true)
            }
            setOnLoadMoreListener {
                mViewModel.getIntentCollectionList()
            }
        }.also { it.autoRefresh() }
    }

    override fun initObserver() {
        // The adapter has to be set before the observers run, because both the observer and the
        // click listener cast the RecyclerView's adapter to IntentCollectListAdapter.
        initAdapter()
        mViewModel.intentInfo.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).apply {
                finishRefresh()
                finishLoadMore()
            }
            // Page 1 replaces the adapter's data so that a refresh drops the old rows, and every
            // other page is appended below the existing rows.
            if (it?.currPage == 1) {
                (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as IntentCollectListAdapter).setNewInstance(
                    it.list as MutableList<CustomerInfo>
                )
            } else {
                (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as IntentCollectListAdapter).addData(
                    it.list as MutableList<CustomerInfo>
                )
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo)
                .setEnableLoadMore(true)
            // For example, currPage 2 of totalPage 3 leaves load-more open, while currPage 3 of 3
            // sets no more data; a null in either value makes requireNotNull throw.
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo)
                .setNoMoreData(requireNotNull(it.currPage) >= requireNotNull(it.totalPage))
        }
        mViewModel.error.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo).apply {
                finishRefresh()
                finishLoadMore()
            }
        }
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo)
            .also { it.adapter = IntentCollectListAdapter(arrayListOf()) }
        requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo)
            .also { it.layoutManager = LinearLayoutManager(activity) }
        // The adapter shows this NODATA empty view whenever its list holds no items.
        val errorView = EmptyLayout(activity)
        errorView.setErrorType(EmptyLayout.NODATA)
        (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as IntentCollectListAdapter).setEmptyView(
            errorView
        )

        // Load-more starts disabled; the observer enables it once a page arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.slCustomerInfo)
            .setEnableLoadMore(false)
        (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as IntentCollectListAdapter).setOnItemClickListener { _, _, position ->
            IntentCollectionDetailsFragment.navigateToDetailsFragment(
                this@IntentCollectionListFragment,
                (requireView().findViewById<RecyclerView>(R.id.rvCustomerInfo).adapter as IntentCollectListAdapter).getItem(
                    position
                )!!
            )
        }
    }

}
