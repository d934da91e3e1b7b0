/*
 * Holds one student record as immutable data, with its linked user nested as a UserBean.
 */
package com.torridex.xjy.lib_net.model.guide

/**
 * Being a data class, equality, hashing, copy and toString cover all seventeen constructor
 * properties, each declared with a non-null type.
 */
data class StudentBean(

	val id: Int,
	val useable: String,
	val delFlag: String,
	val userId: Int,
	val purchaseServices: String,
	val schoolId: Int,
	val licenseType: String,
	val classTypeId: String,
	val classType: String,
	val expectedTrainingTime: String,
	val expectedCompletionTime: String,
	val subjectStatus: String,
	val enrolTime: String,
	val drivingLicenceApplication: String,
	val medicalCertificate: String,
	val schoolIdCard: String,
	val user: UserBean
)
