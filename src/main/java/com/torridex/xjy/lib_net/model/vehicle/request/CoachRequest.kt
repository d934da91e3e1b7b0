/*
 * Request data carrying a carId and a coachId together.
 */
package com.torridex.xjy.lib_net.model.vehicle.request

data class CoachRequest(
    val carId: Int,
    val coachId: Int
)
