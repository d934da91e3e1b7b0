/*
 * Sets up the notifications list screen. When opened from school details, it shows a back button
 * and hides the shared bottom navigation. It fills the list with four placeholder notices and
 * shows the same once-a-day dismissible settings prompt as the detail screen, keyed on the same
 * "timeStamp" value. Row taps reach onItemClick, because the fragment registers itself as the
 * adapter's listener.
 */
package com.torridex.xjy.ui.notifications.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torridex.xjy.MainActivityViewModel
import com.torridex.xjy.R
import com.torridex.xjy.lib_net.model.notice.NoticeResult
import com.torridex.xjy.ui.notifications.adapter.NoticeAdapter
import com.torridex.xjy.ui.notifications.viewmodel.NotificationsViewModel
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.TimeUtil
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_notifications.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationsFragment : BaseFragment<NotificationsViewModel>(),
    NoticeAdapter.ItemClickListener {
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        /** 从学校详情的推送页面跳转 添加返回按钮 底部导航隐藏*/
        val sourceType = arguments?.getString(NotificationsFragment.SOURCE_TYPE,"0")
        if (sourceType == SOURCE_TYPE_SCHOOL_DETAILS){
            ivBack.visibility = View.VISIBLE
            if (requireActivity() == null) {
                throw NullPointerException("Fragment未继承Base")
            }
            // The view model is scoped to the activity rather than this fragment, so hideBottomNav
            // acts on the instance held in that activity's scope.
            val mainViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                MainActivityViewModel::class.java)
            mainViewModel.hideBottomNav()
            //点击返回按钮 退回学校详情
            ivBack.setOnClickListener {
                navigateUp()
            }
        }
        val list = arrayListOf<NoticeResult>()
        val timeStamp = DataStoreUtils.getSyncData("timeStamp",0L)
        if (TimeUtil.isToday(timeStamp)){
            rlNoticeBar.visibility = View.GONE
        }
        // 0..3 is inclusive, which gives four rows, one for each of the four icons NoticeAdapter
        // picks by position.
        for (i in 0..3) {
            list.add(
                NoticeResult(
                    "通知",
                    "2022年3月28日 23:58",
                    "测试标题请不要当真"
                )
            )
        }
        val adapter = NoticeAdapter(list)
        rvNoticeList.layoutManager = LinearLayoutManager(context)
        rvNoticeList.adapter = adapter
        // Registering the fragment here routes every row tap to onItemClick below.
        adapter.addOnItemClickListener(this)
        ivClose.setOnClickListener {
            rlNoticeBar.visibility = View.GONE
            // The key is shared with NotificationDetailFragment, so closing the bar on either
            // screen hides it on both for the rest of that day.
            GlobalScope.launch {
                DataStoreUtils.putData("timeStamp",System.currentTimeMillis())
            }
        }
        tvOpenNotify.setOnClickListener {
            val uri = Uri.parse(notificationsViewModel.packageName)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,uri)
            startActivity(intent)
        }
    }

    companion object{
        const val SOURCE_TYPE = "sourceType"
        /**
         * This is the value initView compares the sourceType argument against to detect arrival
         * from school details.
         */
        const val SOURCE_TYPE_SCHOOL_DETAILS = "1"
    }
    override fun layoutId(): Int = R.layout.fragment_notifications

    override fun onItemClick(data: NoticeResult, position: Int) {

    }
}
