/*
 * Pairs a material type with its URL for one student material entry; either value may be null.
 */
package com.torridex.xjy.lib_net.model.file.result

data class StudentMaterial(
    val materialType: String?,
    val materialUrl: String?
)
