/*
 * Carries a lesson-plan cycle, made of begin and end dates, an optional id and an optional list of
 * Period records, to and from a Parcel. A nullable non-string field is written as a 0 or 1
 * presence marker, followed by the value when present. The list adds a count and then each
 * Period's own record, so Period.CREATOR must consume exactly what Period.writeToParcel wrote.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable

data class Cycle(
    var cycleBeginDate: String?,
    var cycleEndDate: String?,
    var lessonPlanCycleId: Int?,
    var periodList: List<Period>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Cycle> {
        override fun createFromParcel(parcel: Parcel): Cycle {
            return Cycle(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{ if(it != 0) parcel.readInt() else null},
                parcel.readInt().let{ if (it != 0) ArrayList<Period>().apply{
                    // After a nonzero marker, the next int is the element count, and the loop
                    // reads that many Period records in sequence.
                    var mutableSizeByContents = parcel.readInt()
                    while (mutableSizeByContents != 0) {
                        add(Period.CREATOR.createFromParcel(parcel))
                        --mutableSizeByContents
                    }
                } else null}
            )
        }

        override fun newArray(size: Int): Array<Cycle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cycleBeginDate)
        parcel.writeString(cycleEndDate)
        // Example: id 7 writes 1 then 7. A null id writes only 0, which createFromParcel maps back
        // to null without reading a second int.
        lessonPlanCycleId.let {
            if (it != null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else parcel.writeInt(0)
        }
        periodList.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }else parcel.writeInt(0)
        }
    }
}
