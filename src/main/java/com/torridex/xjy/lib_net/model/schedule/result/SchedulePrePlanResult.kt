package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable

class SchedulePrePlanResult : ArrayList<SchedulePrePlanResultItem>() ,Parcelable {
    companion object CREATOR : Parcelable.Creator<SchedulePrePlanResult> {
        override fun createFromParcel(parcel: Parcel): SchedulePrePlanResult? {
            // A nonzero marker is followed by the parceled list items, which are restored here.
            return parcel.readInt().let {
                if (it !=0) SchedulePrePlanResult().also { result ->
                    parcel.readTypedList(result, SchedulePrePlanResultItem.CREATOR)
                } else null
            }
        }

        override fun newArray(size: Int): Array<SchedulePrePlanResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    // A presence marker is written, followed by the list items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeTypedList(this)
    }
}
