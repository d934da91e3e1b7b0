/*
 * Holds one task record as immutable values, each defaulting to an empty string or zero, so JSON
 * or callers may omit any field.
 */
package com.torridex.xjy.lib_net.model.task

/**
 * As a data class it gets value equality and copy, so edits produce a new instance rather than
 * changing this one.
 */
data class PhysicalExaminationModel(
    val color: String = "",
    val createTime: String = "",
    val createUser: String = "",
    val createUserId: String = "",
    val delFlag: String = "",
    val employeeId: String = "",
    val finishDate: String = "",
    val id: Int = 0,
    val otherIdList: String = "",
    val schoolId: String = "",
    val startDate: String = "",
    val status: String = "",
    val taskOrder: String = "",
    val taskType: String = "",
    val title: String = "",
    val updateTime: String = "",
    val updateUser: String = "",
    val updateUserId: String = "",
    val useable: String = "",
    val userId: String = "",
    val userMobile: String = "",
    val userMobileShow: String = "",
    val userName: String = "",
)
