/*
 * Holds one record as a Kotlin data class, so equals, hashCode, copy and componentN compare and
 * copy it field by field. Most fields are nullable. Only studentStatus, sex, phoneNum and realName
 * are non-null and must be supplied.
 */
package com.torridex.xjy.lib_net.model.intent.result

/**
 * The four required fields come last, so a positional call must pass every nullable field first;
 * named arguments avoid that order.
 */
data class InfoRecord(
    val cardFront: String?,
    val cardId: String?,
    val carfContrary: String?,
    val classType: String?,
    val classTypeId: Int?,
    val contractStatus: Int?,
    val delFlag: Int?,
    val drivingLicenceApplication: String?,
    val email: String?,
    val enrolTime: String?,
    val expectedCompletionTime: String?,
    val expectedTrainingTime: String?,
    val filingStatus: Int?,
    val id: Int?,
    val img: String?,
    val licenseType: String?,
    val mailLocation: String?,
    val medicalCertificate: String?,
    val paymentStatus: Int?,
    val purchaseServices: String?,
    val remarks: String?,
    val residentialLocation: String?,
    val schoolId: Int?,
    val schoolIdCard: String?,
    val subjectStatus: Int?,
    val useable: Int?,
    val userId: Int?,
    val writeOffStatus: Int?,
    val studentStatus: Int,
    val sex: Int,
    val phoneNum: String,
    val realName: String,
)
