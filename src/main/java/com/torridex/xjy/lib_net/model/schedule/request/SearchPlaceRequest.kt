/*
 * Request body for searching places, filtered by a single Int place type.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class SearchPlaceRequest(
    //	必填，场地类型，字典表（place_type）
    val placeType: Int //1普通场地2大场地
)
