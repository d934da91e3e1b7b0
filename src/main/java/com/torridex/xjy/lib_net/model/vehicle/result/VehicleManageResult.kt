/*
 * One page of VehicleInfo records with paging counts; every field is nullable and defaults to zero
 * or an empty list.
 */
package com.torridex.xjy.lib_net.model.vehicle.result

data class VehicleManageResult(
    val totalCount: Int? = 0,
    val pageSize: Int? = 0,
    val totalPage: Int? = 0,
    val currPage: Int? = 0,
    val list: MutableList<VehicleInfo>? = ArrayList()
)
