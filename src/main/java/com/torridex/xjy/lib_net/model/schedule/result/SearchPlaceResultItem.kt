/*
 * One place search result; every field may be null.
 */
package com.torridex.xjy.lib_net.model.schedule.result

data class SearchPlaceResultItem(val id: Int?,
                                 val placeName: String?,
                                 val placeType: Int?)
