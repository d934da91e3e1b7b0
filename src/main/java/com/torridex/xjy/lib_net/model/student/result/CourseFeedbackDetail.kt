/*
 * Models one course date with its weekday number and its periods, as a parcelable expandable node
 * whose children are those periods. Gson fills it from JSON by the serialized names.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, so the expand state held by BaseExpandNode is
 * not carried through a Parcel.
 */
@Parcelize
data class CourseFeedbackDetail(
    @SerializedName("courseDate")
    val courseDate: String,
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int,
    @SerializedName("periods")
    val periods: List<CourseFeedbackDetailPeriod>
) : BaseExpandNode(), Parcelable {

    // The periods are exposed directly as the child nodes of this expandable node.
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = periods as MutableList<BaseNode>
}
