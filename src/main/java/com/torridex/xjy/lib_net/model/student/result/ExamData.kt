/*
 * Carries one exam record that Gson maps from JSON through the SerializedName keys, and makes it a
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so any field added or moved must change in both places together.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExamData(
    @SerializedName("deductionNameList")
    val deductionNameList: ArrayList<String>,
    @SerializedName("examDate")
    val examDate: String,
    @SerializedName("examScore")
    val examScore: String,
    @SerializedName("examSession")
    val examSession: String,
    @SerializedName("examStatus")
    val examStatus: Int,
    @SerializedName("examType")
    val examType: Int,
    /**
     * 学生ID
     */
    @SerializedName("studentId")
    val studentId: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("id")
    val id: Int,
    /**
     * 缺考原因
     */
    @SerializedName("absentReason")
    val absentReason: String,
) : Parcelable {
    /**
     * The list is rebuilt first: a count is read, then that many strings. For example, a list of
     * "A" and "B" arrives as 2, "A", "B" before examDate, and each string read is asserted
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<String>().apply {
            val l = parcel.readInt()
            repeat(l) {
                add(parcel.readString()!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many strings to take before the scalar fields
        // begin.
        parcel.writeInt(deductionNameList.size)
        deductionNameList.forEach { parcel.writeString(it) }
        parcel.writeString(examDate)
        parcel.writeString(examScore)
        parcel.writeString(examSession)
        parcel.writeInt(examStatus)
        parcel.writeInt(examType)
        parcel.writeInt(studentId)
        parcel.writeString(subject)
        parcel.writeInt(id)
        parcel.writeString(absentReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExamData> {
            override fun createFromParcel(parcel: Parcel): ExamData {
                return ExamData(parcel)
            }

            override fun newArray(size: Int): Array<ExamData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
