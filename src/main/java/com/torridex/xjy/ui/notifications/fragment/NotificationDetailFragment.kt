/*
 * Shows a detail screen of placeholder messages and a dismissible bar that offers to open the
 * app's system settings page. Once closed, the bar stays hidden for the rest of the day. Closing
 * it saves the current time under "timeStamp" in DataStoreUtils, and each setup checks that value
 * with TimeUtil.isToday.
 */
package com.torridex.xjy.ui.notifications.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torridex.xjy.R
import com.torridex.xjy.lib_net.model.notice.MessageData
import com.torridex.xjy.ui.notifications.adapter.NoticeDetailAdapter
import com.torridex.xjy.ui.notifications.viewmodel.NotificationDetailViewModel
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.TimeUtil
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_notification_detail.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationDetailFragment : BaseFragment<NotificationDetailViewModel>()  {
    private val notificationDetailViewModel:NotificationDetailViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener {
            navigateUp()
        }
        val list = arrayListOf<MessageData>()
        val timeStamp = DataStoreUtils.getSyncData("timeStamp",0L)
        if (TimeUtil.isToday(timeStamp)){
            rlNoticeBar.visibility = View.GONE
        }
        ivClose.setOnClickListener {
            rlNoticeBar.visibility = View.GONE
            // The bar is hidden at once, and the time is written in a coroutine so the click
            // handler does not wait on storage.
            GlobalScope.launch {
                DataStoreUtils.putData("timeStamp",System.currentTimeMillis())
            }
        }
        // 0..4 is inclusive, so five identical placeholder messages are added.
        for (i in 0..4){
            list.add(MessageData("","让你不要点进来，你不听呢，怎么回事？？？","",0,"2022年3月28日 23:58","假的哦"))
        }
        rvNoticeDetailList.layoutManager = LinearLayoutManager(context)
        rvNoticeDetailList.adapter = NoticeDetailAdapter(list)
        tvOpenNotify.setOnClickListener {
            // The view model's packageName is parsed as the URI that the settings intent opens the
            // app details page for.
            val uri = Uri.parse(notificationDetailViewModel.packageName)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,uri)
            startActivity(intent)
        }
        // This second listener replaces the one set at the top, so back pops the navigation back
        // stack instead of calling navigateUp.
        ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_notification_detail

}
