/*
 * Holds one student's exam scheduling record, mapped from JSON by the Gson names, and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * fixed field order, so any field added, removed or reordered must be changed in both at once. The
 * nullable place id and place list each carry a leading 1/0 presence marker. isChecked has no JSON
 * name and is stored in the parcel as an int.
 */
package com.torridex.xjy.lib_net.model.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScheduleExamData(

    @SerializedName("certificateCode")
    val certificateCode: String,

    @SerializedName("classType")
    val classType: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("schoolId")
    val schoolId: Int,

    @SerializedName("licenseType")
    val licenseType: String,

    @SerializedName("phoneNum")
    val phoneNum: String,

    @SerializedName("sex")
    val sex: String,

    @SerializedName("studentName")
    val studentName: String,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("enrolTime")
    val enrolTime: String,

    @SerializedName("studentId")
    val studentId: String,

    @SerializedName("simulationNum")
    val simulationNum: Int = -1,

    @SerializedName("simulationPassNum")
    val simulationPassNum: Int = -1,

    @SerializedName("simulationNotPassNum")
    val simulationNotPassNum: Int = -1,

    @SerializedName("area")
    val area: String?,

    @SerializedName("schoolName")
    val schoolName: String?,

    @SerializedName("placeId")
    val placeId: Int?,

    @SerializedName("schoolPlaces")
    val schoolPlaces: List<SchoolPlacesData>?,

    var isChecked:Boolean
): Parcelable {

    /**
     * Writes fields in declaration order with no names, so createFromParcel must read them back by
     * position in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateCode)
        parcel.writeString(classType)
        parcel.writeInt(id)
        parcel.writeInt(schoolId)
        parcel.writeString(licenseType)
        parcel.writeString(phoneNum)
        parcel.writeString(sex)
        parcel.writeString(studentName)
        parcel.writeString(subject)
        parcel.writeString(icon)
        parcel.writeString(enrolTime)
        parcel.writeString(studentId)
        parcel.writeInt(simulationNum)
        parcel.writeInt(simulationPassNum)
        parcel.writeInt(simulationNotPassNum)
        parcel.writeString(area)
        parcel.writeString(schoolName)
        // Example: placeId 5 writes the ints 1 then 5, while null writes a lone 0, so the reader
        // consumes one or two ints.
        if (placeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        } else {
            parcel.writeInt(0)
        }
        // For a list of two places the layout is 1, then 2, then each place's own fields in turn;
        // a null list writes only 0.
        if (schoolPlaces != null) {
            parcel.writeInt(1)
            parcel.writeInt(schoolPlaces.size)
            // Elements are written back to back, without per-item null markers
            for (data in schoolPlaces) {
                data.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The boolean is written as 1 or 0 and decoded by comparing the int with zero.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Returns 0, reporting no file descriptors in the contents.
     */
    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<ScheduleExamData> {
        /**
         * Each !! throws if a null string sits in a required slot, so non-null fields must be
         * written in the same position they are read.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleExamData {
            return ScheduleExamData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // This count sets how many SchoolPlacesData records are read, so each record
                    // must read back exactly what it wrote.
                    val size = parcel.readInt()
                    val list = ArrayList<SchoolPlacesData>(size)
                    for (i in 0 until size) {
                        list.add(SchoolPlacesData.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScheduleExamData?> {
            return arrayOfNulls(size)
        }
    }
}
