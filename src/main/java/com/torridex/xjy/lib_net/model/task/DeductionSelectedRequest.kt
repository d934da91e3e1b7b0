/*
 * Adds a String student id and an Int exam id to the subject and syndrome types.
 */
package com.torridex.xjy.lib_net.model.task

class DeductionSelectedRequest(
    val subjectType: String,
    val syndromeType: String,
    val studentId: String,
    val examId: Int
)
