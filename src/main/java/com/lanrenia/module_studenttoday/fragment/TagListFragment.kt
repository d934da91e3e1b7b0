/*
 * Shows the tags available for one student in a wrapping flex grid and lets the user choose which
 * to add or remove. The companion navigates here with the student id and the labels the student
 * already has. initView hands both to TagListVM, calls selectWxGroupLabel and wires the title
 * bar's right view to saveMarkTag. Each tagListResult emission marks the already-saved tags,
 * expands every group, and installs a fresh TagListAdapter whose click handler toggles entries in
 * the view model's markList or removeMarkList. A true isSave pops back.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.model.student.request.RemoveTags
import com.torridex.xjy.lib_net.model.student.result.Label
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.TagListAdapter
import com.lanrenia.module_studenttoday.viewmodel.TagListVM

class TagListFragment : BaseFragment<TagListVM>() {
    companion object {
        const val STUDENT_ID = "studentId"
        const val STUDENT_LABELS = "studentLabels"
        fun tagListFragment(fragment: Fragment, studentId: String, list: List<Label>) {
            val bundle = Bundle()
            bundle.putString(STUDENT_ID, studentId)
            // The list is copied into an ArrayList because putParcelableArrayList only accepts
            // that type.
            bundle.putParcelableArrayList(STUDENT_LABELS, ArrayList(list))
            fragment.navigate(R.id.action_studentDetailFragment_to_tagListFragment, bundle)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_tag_list

    override fun initView(savedInstanceState: Bundle?) {
        // Kotlin's toString on a null String? returns the text "null", so a missing argument
        // yields that string rather than null.
        mViewModel.studentId = arguments?.getString(STUDENT_ID).toString()
        mViewModel.markListSaved = arguments?.getParcelableArrayList(STUDENT_LABELS)
        mViewModel.selectWxGroupLabel()
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            mViewModel.saveMarkTag()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value navigates back; false emissions are ignored.
        mViewModel.isSave.observe(this) {
            if (it) {
                navigateUp()
            }
        }
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }
        mViewModel.tagListResult.observe(this) {
            //已保存过的标签
            val tags = mViewModel.markListSaved
            // For each saved label, every tag in every group is scanned, and a tag counts as saved
            // when its id equals the label's labelId.
            tags?.forEach { mark ->
                it.forEach { item ->
                    item.tag?.forEach { addTags ->
                        if (mark.labelId == addTags.id) {
                            addTags.checked = true
                            // The saved flag decides which list a later click toggles: saved tags
                            // go to removeMarkList, others to markList.
                            addTags.saved = true
                        }
                    }
                }
            }
            //默认展开列表
            it.forEach { item -> item.isExpanded = true }
            //设置流式布局
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            // 主轴方向
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            // 是否换行
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            // 与主轴垂直的对齐方式
            flexboxLayoutManager.alignItems = AlignItems.CENTER
            // 主轴对齐方式
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            // The layout manager and adapter are rebuilt on every emission, so toggles made in
            // markList and removeMarkList stay in the view model while the adapter is replaced.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                flexboxLayoutManager
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                TagListAdapter() { item ->
                    //选中item标记样式
                    if (item.saved){
                        // A new RemoveTags is built on each click, so contains and remove find an
                        // earlier entry through equals rather than by reference.
                        val removeTags = RemoveTags(item.addTagId, item.addTagName)
                        if (mViewModel.removeMarkList.contains(removeTags)) {
                            mViewModel.removeMarkList.remove(removeTags)
                        } else {
                            mViewModel.removeMarkList.add(removeTags)
                        }
                    }else{
                        // Unsaved tags are toggled by the item itself: the first click adds it and
                        // a second click removes it.
                        if (mViewModel.markList.contains(item)) {
                            mViewModel.markList.remove(item)
                        } else {
                            mViewModel.markList.add(item)
                        }
                    }
                    //刷新列表
                    (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .adapter as TagListAdapter).notifyDataSetChanged()
                }
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TagListAdapter).setList(
                it
            )
            // Replays the RecyclerView's layout animation for the newly set list.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).scheduleLayoutAnimation()

        }
    }
}
