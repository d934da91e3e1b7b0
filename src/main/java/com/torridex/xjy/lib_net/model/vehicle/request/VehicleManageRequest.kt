/*
 * Request data with syndromeType, subject and carNumber strings plus limit and page integers.
 */
package com.torridex.xjy.lib_net.model.vehicle.request

data class VehicleManageRequest(
    val syndromeType: String,
    val subject: String,
    val carNumber: String,
    val limit: Int,
    val page: Int
)
