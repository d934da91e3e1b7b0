/*
 * Here the student id is an Int, unlike the String student ids in the other requests.
 */
package com.torridex.xjy.lib_net.model.task

class DeductionUpdateRequest(
    val subjectType: String,
    val syndromeType: String,
    val studentId: Int,
    val courseId: Int  //学生课程表的id
)
