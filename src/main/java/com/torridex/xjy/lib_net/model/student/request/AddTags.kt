package com.torridex.xjy.lib_net.model.student.request

/**
 * @Description: 添加标签
 */
data class AddTags(
    val addTagId: String, // 标签id
    val addTagName: String, // 标签名
    val saved: Boolean = false // false未保存 true已保存
)
