/*
 * Request body carrying student ids, an optional site id, a subject and a licence type for a rule
 * lookup.
 */
package com.torridex.xjy.lib_net.model.exam

data class SelectStudentExamRuleRequest(
    //"[“54419”,”54420”]"
    val studentIds: List<String>,
    //场地id
    val placeId: Int? = null,
    //subject
    val subject: String,
    //license_type	准驾车型
    val licenseType: String
)
