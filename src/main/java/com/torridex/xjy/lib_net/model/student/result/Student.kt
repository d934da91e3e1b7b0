/*
 * Carries one student's lesson data and writes it to and reads it from a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the same nineteen fields in the same
 * order, with matching calls. Nullable Int fields go through writeValue and readValue so that null
 * survives the trip; non-null Int fields use writeInt and readInt.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

/**
 * 今日学员
 */
data class Student(
    val studentId: Int?,
    val courseRecordId: Int?,
    val licenseType: String?,
    val subject: String?,
    val realName: String?,
    val sex: Int,
    val classType: String?,
    val currentCourseNo: Int?,
    val courseCount: Int?,
    val period: String?,
    val carNumber: String?,
    val isSimulator: Int,
    val isHasReport: Int,
    val isFirstLesson: Int,
    val trainStatus: Int,
    val currentProjectId: Int?,
    val currentProjectName: String?,
    val lastTrainDetails: String?,
    val phoneNum: String?
) : Parcelable {

    /**
     * Adding, removing or reordering a field here without the same change in createFromParcel
     * shifts every later read onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null studentId comes back as null rather
        // than 0.
        parcel.writeValue(studentId)
        parcel.writeValue(courseRecordId)
        parcel.writeString(licenseType)
        parcel.writeString(subject)
        parcel.writeString(realName)
        parcel.writeInt(sex)
        parcel.writeString(classType)
        parcel.writeValue(currentCourseNo)
        parcel.writeValue(courseCount)
        parcel.writeString(period)
        parcel.writeString(carNumber)
        parcel.writeInt(isSimulator)
        parcel.writeInt(isHasReport)
        parcel.writeInt(isFirstLesson)
        parcel.writeInt(trainStatus)
        parcel.writeValue(currentProjectId)
        parcel.writeString(currentProjectName)
        parcel.writeString(lastTrainDetails)
        parcel.writeString(phoneNum)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Student> {
        /**
         * Reads in exactly the write order. For example, the first readInt() after the three
         * readString() calls is sex.
         */
        override fun createFromParcel(parcel: Parcel): Student = Student(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Parcelable needs this for arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Student?> = arrayOfNulls(size)
    }
}
