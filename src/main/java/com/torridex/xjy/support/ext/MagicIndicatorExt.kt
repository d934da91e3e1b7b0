/*
 * Builds a tab strip for a MagicIndicator and can tie it to a ViewPager2. setDefaultAdapter
 * installs a CommonNavigator whose adapter makes one title view per entry in titles. It restyles
 * each title when it is selected or deselected, and draws a line indicator under the current tab.
 * bindViewPager forwards the pager's scroll, selection and scroll-state events into the indicator,
 * then calls setDefaultAdapter with a callback that moves the pager when a title is clicked.
 * Selection flows from pager to indicator through the page callback, and from indicator to pager
 * through the click callback.
 */
package com.torridex.xjy.support.ext

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.torridex.widget.library.widget.magicindicator.MagicIndicator
import com.torridex.widget.library.widget.magicindicator.buildins.UIUtil
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.base.listener.IMagicIndicatorCallback

import unnamed.gone

fun MagicIndicator.setDefaultAdapter(titles:List<String>,listener:IMagicIndicatorCallback?=null,selectedTextColorResId:Int?= R.color.color_333333,defaultTextColorResId:Int?=R.color.color_888888,indicatorColor:Int=R.color.color_1052f7) {
    val mNavigator = CommonNavigator(context)
    mNavigator.adjustMode = true
    // A null resource id falls back to the same ids as the parameter defaults. Both colours are
    // resolved once here and captured by every title view's listener.
    val selectedTextColor = ResourcesCompat.getColor(context.resources, selectedTextColorResId?:R.color.color_333333, null)
    val defaultTextColor = ResourcesCompat.getColor(context.resources, defaultTextColorResId?:R.color.color_888888, null)
    mNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        // Each call inflates R.layout.item_tab into a new CommonPagerTitleView. The index picks
        // the title text and is also the value reported to the listener on click.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            commonPagerTitleView.setContentView(R.layout.item_tab)
            val ivRed = commonPagerTitleView.findViewById<View>(R.id.ivRed)
            ivRed.gone()
            commonPagerTitleView.findViewById<TextView>(R.id.tvName).let {indicatorItem ->
                indicatorItem.text=titles[index]
                // When the adapter has exactly one title, it gets the selected style at creation;
                // with two or more titles, styling comes only from the listener set below.
                if (count == 1) {
                    indicatorItem.setTextColor(selectedTextColor)
                    indicatorItem.typeface = Typeface.DEFAULT_BOLD
                    indicatorItem.textSize = 18f
                }
                commonPagerTitleView.setOnClickListener {
                    listener?.onTitleViewClick(index)
                }
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected style is 18sp bold in selectedTextColor, and the deselected
                    // style is 16sp regular in defaultTextColor.
                    override fun onSelected(index: Int, totalCount: Int) {
                        indicatorItem.setTextColor(selectedTextColor)
                        indicatorItem.typeface = Typeface.DEFAULT_BOLD
                        indicatorItem.textSize = 18f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        indicatorItem.textSize = 16f
                        indicatorItem.typeface = Typeface.DEFAULT
                        indicatorItem.setTextColor(defaultTextColor)
                    }

                    // onLeave and onEnter are empty, so the style switches at once on selection
                    // rather than blending during a swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
            }
            // This runs after the click and change listeners are set, so the callback receives a
            // fully wired view.
            listener?.onPagerTitleCreated(commonPagerTitleView)

            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = 2
            // UIUtil.dip2px converts dp values to pixels, giving a bar 23dp wide and 3dp tall with
            // a 2dp corner radius, accelerating at its start edge and decelerating at its end
            // edge.
            indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 23.0).toFloat()

            indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ResourcesCompat.getColor(context.resources, R.color.color_1052f7, null))

            return indicator
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            return super.getTitleWeight(context, index)
        }
    }
    navigator = mNavigator
}
fun MagicIndicator.bindViewPager(
    viewPager: ViewPager2,
    titles: List<String>,
    onPageSelected:((Int)->Unit)?=null,
    selectedTextColorResId:Int?=R.color.color_333333,
    defaultTextColorResId:Int?=R.color.color_888888
){
    // Each pager event is forwarded unchanged, so the indicator follows swipes as well as
    // programmatic page changes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // The caller's callback runs before the indicator updates its selection.
            onPageSelected?.invoke(position)
            this@bindViewPager.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }
    })
    // A click invokes onPageSelected and then sets currentItem. If the index differs from the
    // current page, the pager callback above fires onPageSelected again, so the caller can receive
    // the same index twice for one click.
    setDefaultAdapter(titles,object :IMagicIndicatorCallback{
        override fun onTitleViewClick(index: Int) {
            onPageSelected?.invoke(index)
            viewPager.currentItem = index
        }
        override fun onPagerTitleCreated(pagerTitleView: CommonPagerTitleView) {
        }

    },selectedTextColorResId, defaultTextColorResId)
}
