/*
 * Groups a non-null list of ClassTypeVO entries under one non-null syndromeTypeName.
 */
package com.torridex.xjy.lib_net.model.school.result

data class SyndromeTypeList(
    val classTypeVOs: List<ClassTypeVO>,
    val syndromeTypeName: String
)
