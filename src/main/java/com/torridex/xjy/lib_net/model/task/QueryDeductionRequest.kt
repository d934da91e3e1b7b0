/*
 * Holds the two non-null filter strings sent with a deduction query.
 */
package com.torridex.xjy.lib_net.model.task

class QueryDeductionRequest(
    val syndromeType: String, //辩证分型
    val subjectType: String,
)
