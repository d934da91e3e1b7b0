/*
 * Request carrying a required Int id and an Int status, with no default values.
 */
package com.torridex.xjy.lib_net.model.physical_examination

data class UpdatePhysicalExaminationRequest(
    val id: Int,
    val status: Int
)
