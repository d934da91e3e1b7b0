/*
 * Screen hosted by BaseActivity with a TaskViewModel; it only supplies the activity_task layout
 * and does no view setup in initView.
 */
package com.torridex.xjy.module_task.activity

import android.os.Bundle
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.viewmodel.TaskViewModel
import com.lanrenia.baselibrary.base.activity.BaseActivity

class TaskActivity : BaseActivity<TaskViewModel>() {
    override fun layoutId()= R.layout.activity_task
    override fun initView(savedInstanceState: Bundle?) {
    }
}
