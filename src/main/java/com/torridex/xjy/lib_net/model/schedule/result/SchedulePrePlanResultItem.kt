/*
 * Holds one pre-planned schedule entry read from JSON through the serialized names, and flattens
 * it into an Android Parcel and back. Because the Parcel stores no field names, writeToParcel and
 * createFromParcel must keep the same field order and the same 0/1 presence flags for the nullable
 * list and Int.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchedulePrePlanResultItem(@SerializedName("periodList") val periodList: List<PeriodData>?,
                                     @SerializedName("scheduleDate") val scheduleDate: String?,
                                     @SerializedName("scheduleType") val scheduleType: Int?,
                                     @SerializedName("subject") val subject: String?) : Parcelable {


    companion object CREATOR : Parcelable.Creator<SchedulePrePlanResultItem> {
        override fun createFromParcel(parcel: Parcel): SchedulePrePlanResultItem {
            return SchedulePrePlanResultItem(
                    periodList = if (parcel.readInt() != 0) {
                        // A two-period list arrives as 1, 2, then both periods, so the loop reads
                        // exactly two.
                        val size = parcel.readInt()
                        mutableListOf<PeriodData>().apply {
                            repeat(size) {
                                add(PeriodData.createFromParcel(parcel))
                            }
                        }
                    } else {
                        // Flag 0 means null; an empty list writes 1, 0 and reads back empty, not
                        // null.
                        null
                    },
                    scheduleDate = parcel.readString(),
                    scheduleType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    subject = parcel.readString())
        }

        override fun newArray(size: Int): Array<SchedulePrePlanResultItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (periodList != null) {
                writeInt(1)
                writeInt(periodList.size)
                periodList.forEach {
                    it.writeToParcel(parcel,0)
                }
            }else{
                writeInt(0)
            }
            writeString(scheduleDate)
            // A null Int cannot be written, so the flag goes first: scheduleType 3 writes 1, 3,
            // while null writes 0 alone.
            if(scheduleType != null){
                writeInt(1)
                writeInt(scheduleType)
            }else{
                writeInt(0)
            }
            writeString(subject)
        }
    }

}
