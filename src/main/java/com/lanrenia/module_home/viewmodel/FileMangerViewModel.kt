/*
 * Holds the three pager title strings and the current pager title view for a file-management
 * screen, sharing the view through LiveData.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 *
 * @ClassName:      FileMangerViewModel
 */
class FileMangerViewModel(application: Application) : BaseViewModel(application) {
    val titleList = mutableListOf("待建档", "建档成功", "建档失败")

    var simplePagerTitleView = MutableLiveData<CommonPagerTitleView>()
}
