/*
 * Shows the paged message list and reacts to taps. initView wires refresh to typeMess(true) and
 * load-more to typeMess(), then requests the first page; initObserver takes each TypeMessResult,
 * builds the adapter on the first one and later replaces or appends rows by currPage. Tapping a
 * type 6060 notice with spare data opens the timetable confirmation route with its feedbackId and
 * updates that message's state.
 */
package com.lanrenia.module_message

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import cc.shinichi.library.tool.ui.ToastUtil

import com.obrario.router.core.template.Router
import com.google.gson.Gson
import com.torridex.xjy.lib_net.model.message.SpareData
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.lanrenia.baselibrary.base.fragment.BaseFragment

import kotlinx.android.synthetic.main.message_fragment.*

class MessageFragment : BaseFragment<MessageVM>() {
    override fun layoutId() = R.layout.message_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // 刷新
        refreshLayout.setOnRefreshListener {
            mViewModel.typeMess(true)
        }
        // 加载
        refreshLayout.setOnLoadMoreListener {
            mViewModel.typeMess()
        }
        // 获取消息列表
        mViewModel.typeMess(true)

    }

    override fun initObserver() {
        super.initObserver()
        // 消息列表
        mViewModel.typeMessResult.observe(this, Observer {
            // 消息列表适配器
            if (rvMessage.adapter == null) {
                // 分割线, added once with the adapter
                context?.let { it1 ->
                    rvMessage.addCustomItemDecoration(it1, DividerItemDecoration.VERTICAL)
                }
                // The first result always builds the adapter from its list, whatever its currPage.
                rvMessage.adapter = MessageAdapter(it.list)
            } else {
                // Page 1 means a refresh, so its list replaces the rows; any later page is
                // appended.
                if (it.currPage == 1) {
                    (rvMessage.adapter as MessageAdapter).setNewInstance(it.list)
                } else {
                    (rvMessage.adapter as MessageAdapter).addData(it.list)
                }
            }
            // 是否还有下一页
            refreshLayout.setNoMoreData(
                (rvMessage.adapter as MessageAdapter).itemCount >= it.totalCount
            )
            // Both indicators are finished whichever gesture started the request; e.g. with
            // totalCount 23, page 3 brings itemCount to 23 and the flag above stops further
            // load-more.
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()

            // item点击
            (rvMessage.adapter as MessageAdapter).setOnItemClickListener { adapter, view, position ->
                if ((adapter as MessageAdapter).getItem(position).spare.isNullOrEmpty() ||adapter.getItem(position).noticeType!=6060
                ) {
                    // The click listener is re-set on every result, replacing the old one; this
                    // toast covers an empty spare or any notice type other than 6060.
                    ToastUtil.getInstance()._short(context, "非反馈课表类型的消息")
                }else {
                    val spareData = Gson().fromJson(
                        adapter.getItem(position).spare,
                        SpareData::class.java
                    )

                    Router.getInstance().build("fragment_timetable_confirm")
                        .with(bundleOf("feedbackId" to spareData.feedbackId)).navigation(findNavController())
                    mViewModel.editMesState(adapter.getItem(position).id)
                }
            }
        })


    }


}
