package com.torridex.xjy.lib_net.model.student.request

/**
 * @Description: 获取课程内容请求参数
 */
data class CourseContentRequest(
    val subjectType: String, // 科目
    val syndromeType: String // 科目内小分类
)
