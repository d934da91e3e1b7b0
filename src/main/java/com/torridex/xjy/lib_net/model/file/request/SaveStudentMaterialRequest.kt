/*
 * Same three string fields as SaveMaterialRequest, but kept as a distinct type.
 */
package com.torridex.xjy.lib_net.model.file.request

data class SaveStudentMaterialRequest(
    val studentId: String,
    val materialUrl: String,
    val materialType: String
)
