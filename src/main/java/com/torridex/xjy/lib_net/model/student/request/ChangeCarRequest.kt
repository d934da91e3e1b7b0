package com.torridex.xjy.lib_net.model.student.request

/**
 * @Description: 分配车辆请求
 */
data class ChangeCarRequest(
    val courseRecordId: Int,
    val changedCarId: Int
)
