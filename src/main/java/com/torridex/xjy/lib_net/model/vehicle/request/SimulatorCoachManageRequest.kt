/*
 * Request data pairing an id with syndromeType and subject strings.
 */
package com.torridex.xjy.lib_net.model.vehicle.request

data class SimulatorCoachManageRequest(
    val id: Int,
    val syndromeType: String,
    val subject: String,
)
