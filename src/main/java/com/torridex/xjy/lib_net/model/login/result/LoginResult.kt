/*
 * Holds the user record a login returns, including its token, with student, coach and school
 * details nested as separate objects.
 */
package com.torridex.xjy.lib_net.model.login.result

import com.torridex.xjy.lib_net.model.school.result.SchoolInfoResult

/**
 * When built from Kotlin code, each String field left out becomes an empty string.
 * userStudentInfo, school, userId, coachInfo and isCoach have no defaults and must always be
 * passed. isCoach is a non-null Int.
 */
data class LoginResult(
    val accountType: String? = "",
    val career: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val createUserId: String? = "",
    val delFlag: String? = "",
    val documentType: String? = "",
    val email: String? = "",
    val gender: String? = "",
    val icon: String? = "",
    val id: String? = "",
    val idCard: String? = "",
    val nickName: String? = "",
    val password: String? = "",
    val permanentAddress: String? = "",
    val phoneNum: String? = "",
    val realName: String? = "",
    val residentialAddress: String? = "",
    val token: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val updateUserId: String? = "",
    val useable: String? = "",
    val userName: String? = "",
    val userType: String? = "",
    val channel: String? = "",
    val isReg: String? = "",
    val classType: String? = "",
    val userStudentInfo: UserStudentInfo?,
    val school: SchoolInfoResult?,
    val schoolId: String? = "",
    val userId: String?,
    val coachInfo: UserCoachInfo?,//教练信息
    val isCoach: Int //0学生 1教练
)
