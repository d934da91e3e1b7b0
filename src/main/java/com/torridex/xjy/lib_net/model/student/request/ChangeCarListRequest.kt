/*
 * Holds one course record id for vehicle assignment and moves it through an Android Parcel as a
 * single int.
 */
package com.torridex.xjy.lib_net.model.student.request

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 车辆分配请求
 */
data class ChangeCarListRequest(
    val courseRecordId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseRecordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeCarListRequest> {
        override fun createFromParcel(parcel: Parcel): ChangeCarListRequest {
            // Must read fields in the order writeToParcel wrote them; here that is just the one
            // int.
            return ChangeCarListRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChangeCarListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
