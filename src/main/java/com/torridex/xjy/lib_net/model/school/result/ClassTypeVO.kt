/*
 * Holds one class type's name, price, description, arrangement date and syndromeTypeName, all as
 * non-null strings.
 */
package com.torridex.xjy.lib_net.model.school.result

data class ClassTypeVO(
    val syndromeTypeName: String,
    val id: String,
    val classTypePrice: String,
    val classTypeDesc: String,
    val arrangeDate: String,
    val classTypeName: String
)
