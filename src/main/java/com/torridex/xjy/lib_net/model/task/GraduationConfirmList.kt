/*
 * One row in the list inside GraduationConfirmResult; Gson maps each JSON key to the property of
 * the same name, keeping course4ExamDate as a String and course4ExamScore and userId as Ints.
 */
package com.torridex.xjy.lib_net.model.task

import com.google.gson.annotations.SerializedName

data class GraduationConfirmList(
    @SerializedName("classType")
    val classType: String,
    @SerializedName("course4ExamDate")
    val course4ExamDate: String,
    @SerializedName("course4ExamScore")
    val course4ExamScore: Int,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("licenseType")
    val licenseType: String,
    @SerializedName("phoneNum")
    val phoneNum: String,
    @SerializedName("realName")
    val realName: String,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("userId")
    val userId: Int
)
