/*
 * Holds one feedback row with every field kept as text; only toString is overridden, so equality
 * stays by reference.
 */
package com.lanrenia.module_home.bean

class FeedBackBean(
    val type: String,
    val subject: String,
    val feedBack: String,
    val time: String,
    val totalNum: String,
    val cancelNum: String
) {

    override fun toString(): String {
        return "FeedBackBean(type='$type', subject='$subject', feedBack='$feedBack', time='$time', totalNum='$totalNum', cancelNum='$cancelNum')"
    }


}
