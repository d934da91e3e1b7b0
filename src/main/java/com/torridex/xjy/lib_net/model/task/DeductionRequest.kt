/*
 * Request payload that pairs a subject type with a syndrome type, both Strings.
 */
package com.torridex.xjy.lib_net.model.task

class DeductionRequest(
    val subjectType: String,
    val syndromeType: String
)
