/*
 * Describes one place by id, name and type, mapped to JSON keys.
 */
package com.torridex.xjy.lib_net.model.exam

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaceListResultItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("placeName")
    val placeName: String,
    @SerializedName("placeType")
    val placeType: Int
) : Parcelable
