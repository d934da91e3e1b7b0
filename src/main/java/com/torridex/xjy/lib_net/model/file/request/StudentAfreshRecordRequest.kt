/*
 * Wraps a single id string, with equality and copy generated by the data class.
 */
package com.torridex.xjy.lib_net.model.file.request

data class StudentAfreshRecordRequest(
    val id: String
)
