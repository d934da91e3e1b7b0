/*
 * Request payload that sends an exam score as a String for the Int exam id.
 */
package com.torridex.xjy.lib_net.model.task

class ExamScoreInputByIdRequest(
    val examId: Int,//考试的id
    val examScore: String,
    val subject: String, //科目
    val licenseType: String    //细分类型
)
