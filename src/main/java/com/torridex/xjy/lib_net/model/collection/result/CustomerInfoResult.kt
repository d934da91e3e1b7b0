/*
 * Holds one customer's name, contact, remark, time and label values, unvalidated.
 */
package com.torridex.xjy.lib_net.model.collection.result

data class CustomerInfoResult(
    val name: String,
    val gender: Int,
    val phone: String,
    val remark: String,
    val time: String,
    val signLabel: Int
)
