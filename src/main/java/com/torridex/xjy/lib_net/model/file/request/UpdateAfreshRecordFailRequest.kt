/*
 * Carries only a recordStatus string, which callers must supply since it has no default.
 */
package com.torridex.xjy.lib_net.model.file.request

data class UpdateAfreshRecordFailRequest(
    val  recordStatus: String
)
