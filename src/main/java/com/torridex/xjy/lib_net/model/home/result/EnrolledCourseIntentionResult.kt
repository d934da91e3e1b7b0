/*
 * Wraps a Bean together with a separate planStatus value and parcels them by nesting, with the
 * Bean's fields first and then the int.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EnrolledCourseIntentionResult(
    @SerializedName("bean") val bean: Bean,
    @SerializedName("planStatus") val planStatus: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EnrolledCourseIntentionResult> {
        override fun createFromParcel(parcel: Parcel): EnrolledCourseIntentionResult {
            // Bean.createFromParcel consumes the nested fields first, matching the order in
            // writeToParcel, so the next int read is planStatus.
            return EnrolledCourseIntentionResult(
                Bean.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EnrolledCourseIntentionResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bean.writeToParcel(parcel, 0)
        parcel.writeInt(planStatus)
    }
}
