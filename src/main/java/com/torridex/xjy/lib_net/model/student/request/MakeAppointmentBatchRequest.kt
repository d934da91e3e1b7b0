/*
 * Links one feedbackId to several course stock ids in a single batch.
 */
package com.torridex.xjy.lib_net.model.student.request

data class MakeAppointmentBatchRequest(

    val feedbackId: String,

    val courseStockIdsList: List<String>,
)
