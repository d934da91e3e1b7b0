/*
 * Wraps the selected training entries as a list of integers.
 */
package com.torridex.xjy.lib_net.model.student

data class StudentTrainEvent(
    val selectTrainList: List<Int>
)
