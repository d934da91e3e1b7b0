package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 课程反馈明细查询返回数据
 */
@Parcelize
data class QueryCourseFeedbackDetailResult(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("detailList")
    val detailList: List<CourseFeedbackDetail>,
    @SerializedName("feedbackId")
    val feedbackId: Int,
    @SerializedName("feedbackStatus")
    val feedbackStatus: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("syndromeType")
    val syndromeType: String,
    @SerializedName("totalNum")
    val totalNum: Int,
    @SerializedName("selectedNum")
    val selectedNum: Int,
    @SerializedName("canceledNum")
    val canceledNum: Int
) : Parcelable
