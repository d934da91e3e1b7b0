/*
 * Holds one student's booked exam record, parsed from JSON by the Gson names, and serves as a leaf
 * row in an adapter node tree. To pass through a Parcel, writeToParcel writes nine fields in a
 * fixed order and CREATOR reads them back in that same order.
 */
package com.torridex.xjy.lib_net.model.examscore

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * 学员的一条预约考试记录
 */
data class StudentReservationExamVO(
    @SerializedName("examDate")
    val examDate: String,
    @SerializedName("examId")
    val examId: String,
    @SerializedName("examScore")
    val examScore: String,
    @SerializedName("examSession")
    val examSession: String,
    @SerializedName("examStatus")
    val examStatus: Int,
    @SerializedName("examType")
    val examType: Int,
    @SerializedName("scoreConfirm")
    val scoreConfirm: Int,
    @SerializedName("studentName")
    val studentName: String,
    @SerializedName("studentId")
    val studentId: String
):BaseNode(), Parcelable {

    /**
     * This order is the parcel layout: createFromParcel must read these strings and ints in
     * exactly this sequence, or the values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(examDate)
        parcel.writeString(examId)
        parcel.writeString(examScore)
        parcel.writeString(examSession)
        parcel.writeInt(examStatus)
        parcel.writeInt(examType)
        parcel.writeInt(scoreConfirm)
        parcel.writeString(studentName)
        parcel.writeString(studentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentReservationExamVO> {
        override fun createFromParcel(parcel: Parcel): StudentReservationExamVO {
            // Each string read is asserted with !!, so a null string in the parcel throws
            // NullPointerException instead of building a record.
            return StudentReservationExamVO(parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StudentReservationExamVO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning null marks this record as a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
