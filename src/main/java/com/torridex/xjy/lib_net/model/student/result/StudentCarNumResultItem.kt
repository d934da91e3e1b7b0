package com.torridex.xjy.lib_net.model.student.result

/**
 * @param carNumber 车牌号
 * @param id 车辆号
 */
data class StudentCarNumResultItem(
    val carNumber: String?,
    val id: Int?
)
