/*
 * An immutable pair of union and open id strings, without Parcelable.
 */
package com.torridex.xjy.lib_net.model.mine.result

data class WXLoginResult(
    val unionId:String,
    val openId:String
)
