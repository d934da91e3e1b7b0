/*
 * Carries the same four JSON fields as CourseStockVO but without the checked flag, and its three
 * strings may be null.
 */
package com.torridex.xjy.lib_net.model.student.result

import com.google.gson.annotations.SerializedName

data class CourseStockVOSubmit(
    @SerializedName("courseStatus")
    val courseStatus: Int,
    @SerializedName("courseStockId")
    val courseStockId: String?,
    @SerializedName("courseStockIds")
    val courseStockIds: String?,
    @SerializedName("courseTime")
    val courseTime: String?,

    )
