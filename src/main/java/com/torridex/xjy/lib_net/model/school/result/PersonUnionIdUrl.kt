/*
 * Groups clientId, miniProgramConfig and nextUrl as nullable strings, each with a default when
 * omitted.
 */
package com.torridex.xjy.lib_net.model.school.result

data class PersonUnionIdUrl(
    val clientId: String? = "",
    val miniProgramConfig: String? = "",
    val nextUrl: String? = ""
)
