/*
 * Describes one student entry within a list page, with that student's materials nested as
 * StudentMaterial type and URL pairs.
 */
package com.torridex.xjy.lib_net.model.file.result

/**
 * Every property is nullable, so callers must handle null for any field, the materials list
 * included.
 */
data class StudentInfo(
    val id: String?,
    val classType: String?,
    val studentId: String?,
    val createTime: String?,
    val isNewFailure: String?,
    val licenseType: String?,
    val phoneNum: String?,
    val recordFailureReason: String?,
    val recordStatus: String?,
    val recordTime: String?,
    val schoolId: String?,
    val studentMaterials: List<StudentMaterial>?,
    val userName: String?,
    val photo: String?,
    val application: String?,
    val registry: String?,
    val physical: String?
)
