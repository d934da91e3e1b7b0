/*
 * Bundles three text filters with the limit and page counts into one immutable value, compared
 * field by field.
 */
package com.torridex.xjy.lib_net.model.vehicle.request

data class VehicleSimulatorManageRequest(val syndromeType: String,
                                         val subject: String,
                                         val simulatorNumber: String,
                                         val limit: Int,
                                         val page: Int)
