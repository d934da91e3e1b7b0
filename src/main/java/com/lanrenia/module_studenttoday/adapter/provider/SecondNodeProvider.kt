/*
 * Renders TagData rows as view type 1 in a checkable list and toggles a tag on tap. convert copies
 * tagData.checked into the CheckedTextView. onClick flips the model flag from the view's current
 * state and reports the tag to callBack as an AddTags. It does not update the view itself.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import android.view.View
import android.widget.CheckedTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.request.AddTags
import com.torridex.xjy.lib_net.model.student.result.TagData
import com.lanrenia.module_studenttoday.R

class SecondNodeProvider(val callBack: (AddTags) -> Unit = {}) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_section_content

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val tagData = item as TagData
        helper.setText(R.id.tvChildTitle, tagData.name)
        helper.getView<CheckedTextView>(R.id.tvChildTitle).isChecked = tagData.checked
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val tagData = data as TagData
        val tvTitle = view.findViewById<CheckedTextView>(R.id.tvChildTitle)
        // Reads the state from the view, not the model, relying on convert having synced the two
        // at bind time.
        val isChecked = tvTitle.isChecked
        tagData?.let {
            it.checked = !isChecked
            callBack.invoke(
                AddTags(it.id, it.name, it.saved)
            )
        }
    }
}
