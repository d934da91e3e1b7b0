/*
 * Carries ten nullable text fields for one request body; any may be null, and it holds no logic
 * beyond data-class methods.
 */
package com.torridex.xjy.lib_net.model.home.request

data class IntenetRequest(
    val realName: String?,
    val schoolId: String?,
    val phoneNum: String?,
    val licenseType: String?,
    val residentialAddress: String?,
    val idCard: String?,
    val expectedTrainingTime: String?,
    val expectedCompletionTime: String?,
    val verificationCode: String?,
    val career: String?
)
