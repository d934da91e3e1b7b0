package com.torridex.xjy.module_task.viewmodel

/**
 * 考试详情检索数据
 * */
data class ExamSearchData(
    //科目
    val subject: String = "subject1",
    //考试类型
    val examType: String = "0",
    //驾驶证类型
    val licenseType: String = "",
    //考试场次
    val examSession: String = ""
)
