/*
 * Request body with a single taskType field, which defaults to 3 when the caller omits it.
 */
package com.torridex.xjy.lib_net.model.physical_examination

data class PhysicalExaminationRequest(
    val taskType: Int = 3
)
