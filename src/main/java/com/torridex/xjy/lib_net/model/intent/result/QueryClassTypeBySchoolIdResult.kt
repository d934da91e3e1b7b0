/*
 * Pairs a non-null list of ClassTypeVO entries with an optional syndromeTypeName.
 */
package com.torridex.xjy.lib_net.model.intent.result

data class QueryClassTypeBySchoolIdResult(
    val classTypeVOs: List<ClassTypeVO>,
    val syndromeTypeName: String?
)
