/*
 * Gson-mapped, parcelable node for an expandable tree list: a course title whose children are its
 * childVOS entries, shown expanded from construction.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportDetailResultItem(
    @SerializedName("childVOS")
    val childVOS: List<ChildVOS>,
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("title")
    val title: String
) : BaseExpandNode(),Parcelable {
    init {
        isExpanded=true
    }
    /**
     * Returns childVOS itself through an unchecked cast, not a copy.
     */
    override val childNode: MutableList<BaseNode>
        get() = childVOS as MutableList<BaseNode>

}
