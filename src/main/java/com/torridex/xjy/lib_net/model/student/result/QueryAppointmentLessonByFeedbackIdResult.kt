/*
 * Wraps a Gson-parsed list of ListCourseStockVO so it can pass through a Parcel. writeToParcel
 * writes the item count and then each item, and the parcel constructor reads them back in that
 * same order.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QueryAppointmentLessonByFeedbackIdResult(
    @SerializedName("list")
    val list: List<ListCourseStockVO>,
) : Parcelable {
    /**
     * An empty list is written as a single zero count, and reading it back gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ListCourseStockVO.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (vo in list) {
            vo.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryAppointmentLessonByFeedbackIdResult> {
        override fun createFromParcel(parcel: Parcel): QueryAppointmentLessonByFeedbackIdResult {
            return QueryAppointmentLessonByFeedbackIdResult(parcel)
        }

        override fun newArray(size: Int): Array<QueryAppointmentLessonByFeedbackIdResult?> {
            return arrayOfNulls(size)
        }
    }
}
