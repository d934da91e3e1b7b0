/*
 * Wraps a plan id and an optional list of Cycle records, each of which nests its own Period and
 * Week records. They are parceled with one marker scheme: 0 for null, otherwise 1 followed by the
 * value, or by a count and the items. The list comes before the id in both directions.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable

data class SchedulePlanResultItem(
    var cycleList: List<Cycle>?,
    var planId: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SchedulePlanResultItem> {
        override fun createFromParcel(parcel: Parcel): SchedulePlanResultItem {
            return SchedulePlanResultItem(
                parcel.readInt().let{
                    // The whole nested Cycle tree is read before the plan id marker, which matches
                    // the write order.
                    if (it!=0) ArrayList<Cycle>().apply{
                        var mutableSizeByContents = parcel.readInt()
                        while (mutableSizeByContents !=0){
                            add(Cycle.CREATOR.createFromParcel(parcel))
                            --mutableSizeByContents
                        }
                    }else null
                },
                parcel.readInt().let {
                    if(it !=0) parcel.readInt() else null
                }
            )
        }

        override fun newArray(size: Int): Array<SchedulePlanResultItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cycleList.let {
            if (it!= null){
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }else parcel.writeInt(0)
        }
        // Example: planId 12 writes 1 then 12 after all Cycle records. A null id writes 0 and
        // reads back as null.
        planId.let {
            if(it !=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else parcel.writeInt(0)
        }
    }
}
