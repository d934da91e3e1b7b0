/*
 * Identifies a student's finished course record, with its syndrome type and subject.
 */
package com.torridex.xjy.lib_net.model.student.request

data class FinishTrainRequest(
    val studentId : Int,
    val courseRecordId : Int,
    val syndromeType : String,
    val subject : String
)
