/*
 * Models one period of a course date, with its record id, period text and status code, as a leaf
 * node under CourseFeedbackDetail.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CourseFeedbackDetailPeriod(
    @SerializedName("courseRecordId")
    val courseRecordId: Int,
    @SerializedName("period")
    val period: String,
    @SerializedName("periodStatus")
    val periodStatus: Int
) : BaseNode(), Parcelable {

    /**
     * Returning null marks this node as a leaf with no children to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
