/*
 * Request data carrying a simulatorId and a coachId together.
 */
package com.torridex.xjy.lib_net.model.vehicle.request

data class SimulatorCoachRequest(
    val simulatorId: Int,
    val coachId: Int
)
