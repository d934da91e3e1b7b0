package com.lanrenia.baselibrary.base.listener

import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 包 名 ： com.lanrenia.baselibrary.base.listener
 */
interface IMagicIndicatorCallback {

    /**
     * 设置标题控件
     */
    fun onPagerTitleCreated(pagerTitleView: CommonPagerTitleView)

    /**
     * 标题控件点击事件
     */
    fun onTitleViewClick(index: Int)
}
