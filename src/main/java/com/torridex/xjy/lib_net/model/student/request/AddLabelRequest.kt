package com.torridex.xjy.lib_net.model.student.request

/**
 * @Description: 教练给学生打标签
 */
data class AddLabelRequest(
    val studentId: String,// 学生id
    val content: String,// 标签名称
    val type: Int //  标签类型

)
