/*
 * Carries the place type sent when requesting places; it defaults to 2.
 */
package com.torridex.xjy.lib_net.model.exam

data class PlaceListRequest(
    val placeType: Int = 2
)
