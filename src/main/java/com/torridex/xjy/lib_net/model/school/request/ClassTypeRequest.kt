/*
 * Immutable request payload carrying only a school id, compared by value.
 */
package com.torridex.xjy.lib_net.model.school.request

data class ClassTypeRequest(val schoolId:String)
