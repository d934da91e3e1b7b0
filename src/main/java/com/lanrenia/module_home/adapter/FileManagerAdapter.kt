package com.lanrenia.module_home.adapter

import androidx.fragment.app.Fragment
import com.lanrenia.baselibrary.base.ext.ViewPageDefaultAdapter

/**
 * 文件管理页面的Fragment适配器：每个标签一页，标题由指示器使用。
 */
class FileManagerAdapter(val titles: MutableList<String>, fragments: ArrayList<Fragment>, fragment: Fragment) :
    ViewPageDefaultAdapter(fragment, fragments)
