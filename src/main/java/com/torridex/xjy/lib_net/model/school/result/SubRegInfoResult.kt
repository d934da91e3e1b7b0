/*
 * Holds registration fields as nullable strings defaulting to empty; personUnionIdUrl has no
 * default, so every construction must supply it.
 */
package com.torridex.xjy.lib_net.model.school.result

data class SubRegInfoResult(
    val classType: String? = "",
    val classTypeId: String? = "",
    val expectedCompletionTime: String? = "",
    val expectedTrainingTime: String? = "",
    val id: String? = "",
    val licenseType: String? = "",
    val personUnionIdUrl: PersonUnionIdUrl,
    val purchaseServices: String? = "",
    val schoolId: String? = "",
    val userId: String? = ""
)
