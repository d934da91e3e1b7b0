/*
 * A plain holder of nine non-null String fields, with amounts and payment time kept as text, and
 * no parsing or Parcelable support.
 */
package com.torridex.xjy.lib_net.model.mine.result

data class OrderByQRCodeResult(
    val id: String,
    val userName: String,
    val syndromeTypeName: String,
    val schoolName: String,
    val classTypeName: String,
    val increaseServer: String,
    val amount: String,
    val paidAmount: String,
    val paymentTime: String,
)
