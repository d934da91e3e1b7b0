/*
 * Wraps one String id; equal ids make equal requests.
 */
package com.torridex.xjy.lib_net.model.intent.request

data class QueryClassTypeBySchoolIdRequest(
    val id:String
)
