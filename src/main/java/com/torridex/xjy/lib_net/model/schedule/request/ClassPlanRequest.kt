/*
 * Request carrying one course plan id as a non-null Int.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class ClassPlanRequest(
    val coursePlanId: Int
)
