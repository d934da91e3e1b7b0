package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable

class SchedulePrePlanResult : ArrayList<SchedulePrePlanResultItem>() ,Parcelable {
    companion object CREATOR : Parcelable.Creator<SchedulePrePlanResult> {
        override fun createFromParcel(parcel: Parcel): SchedulePrePlanResult? {
            // A nonzero marker produces an empty list; items are never restored, so any entries
            // present before parceling are lost.
            return parcel.readInt().let {
                if (it !=0) SchedulePrePlanResult()else null
            }
        }

        override fun newArray(size: Int): Array<SchedulePrePlanResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    // Only a presence marker is written; the list items are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
