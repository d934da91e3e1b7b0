/*
 * Holds one student's lesson counts, class type, subject, license type and contact details, filled
 * from JSON by Gson and passed between Android components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.torridex.xjy.lib_net.model.absent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AbsentStudentData(
    @SerializedName("availableLessonNum")
    val availableLessonNum: Int,
    @SerializedName("classTypeId")
    val classTypeId: Int,
    @SerializedName("classTypeName")
    val classTypeName: String,
    @SerializedName("currentSubject")
    val currentSubject: String,
    @SerializedName("finishedLessonNum")
    val finishedLessonNum: Int,
    @SerializedName("licenseType")
    val licenseType: String,
    @SerializedName("phoneNum")
    val phoneNum: String,
    @SerializedName("realName")
    val realName: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("totalLessonNum")
    val totalLessonNum: Int,
    @SerializedName("icon")
    val icon: String
) : Parcelable {
    /**
     * Reads ints and strings in the same sequence as writeToParcel. A string that comes back as
     * null throws NullPointerException at its !! assertion, so every string field must be non-null
     * when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout, so a new field must go at the same position in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableLessonNum)
        parcel.writeInt(classTypeId)
        parcel.writeString(classTypeName)
        parcel.writeString(currentSubject)
        parcel.writeInt(finishedLessonNum)
        parcel.writeString(licenseType)
        parcel.writeString(phoneNum)
        parcel.writeString(realName)
        parcel.writeInt(sex)
        parcel.writeString(studentId)
        parcel.writeInt(totalLessonNum)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<AbsentStudentData> {
        override fun createFromParcel(parcel: Parcel): AbsentStudentData {
            return AbsentStudentData(parcel)
        }

        override fun newArray(size: Int): Array<AbsentStudentData?> {
            return arrayOfNulls(size)
        }
    }
}
