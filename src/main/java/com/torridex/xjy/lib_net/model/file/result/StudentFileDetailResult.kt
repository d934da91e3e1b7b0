/*
 * Holds one student's detail record as immutable strings, covering contact, class, license, record
 * status and failure reason.
 */
package com.torridex.xjy.lib_net.model.file.result

/**
 * Every property is a non-null String, so callers can read any field without null checks.
 */
data class StudentFileDetailResult(
    val id: String,
    val userName: String,
    val phoneNum: String,
    val classType: String,
    val licenseType: String,
    val schoolId: String,
    val recordStatus: String,
    val recordTime: String,
    val recordFailureReason: String,
    val createTime: String,
    val photo: String,
    val application: String,
    val registry: String,
    val physical: String
)
