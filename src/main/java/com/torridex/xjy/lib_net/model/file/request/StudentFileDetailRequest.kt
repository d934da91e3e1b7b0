/*
 * Holds one id string, the same shape as StudentAfreshRecordRequest but a separate type.
 */
package com.torridex.xjy.lib_net.model.file.request

data class StudentFileDetailRequest(
    val id: String
)
