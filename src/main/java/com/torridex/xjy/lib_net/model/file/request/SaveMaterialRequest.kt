/*
 * Immutable data class of three strings: studentId, materialUrl and materialType.
 */
package com.torridex.xjy.lib_net.model.file.request

data class SaveMaterialRequest(
    val studentId: String,
    val materialUrl: String,
    val materialType: String
)
