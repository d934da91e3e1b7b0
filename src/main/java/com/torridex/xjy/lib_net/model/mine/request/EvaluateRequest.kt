/*
 * Request body pairing a coach id with an integer score.
 */
package com.torridex.xjy.lib_net.model.mine.request

data class EvaluateRequest constructor(
    val coachId: String,
    val coachScore: Int

)
