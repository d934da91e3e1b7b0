/*
 * Gson-mapped child entry with content, title and a type code, each bound to its JSON key.
 */
package com.torridex.xjy.lib_net.model.student.request

import com.google.gson.annotations.SerializedName

data class ChildDTOS(
    @SerializedName("content")
    val content: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int // 类别
)
