/*
 * Request data pairing a carId with syndromeType and subject strings.
 */
package com.torridex.xjy.lib_net.model.vehicle.request

data class CoachManageRequest(
    val carId: Int,
    val syndromeType: String,
    val subject: String,
)
