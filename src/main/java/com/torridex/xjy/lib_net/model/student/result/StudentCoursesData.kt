/*
 * Describes one student's course enrollment decoded from JSON, with the keys id and realName
 * mapped onto studentId and studentName, and makes it Parcelable. Writing and reading follow the
 * same nine-field order.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentCoursesData(
    @SerializedName("classTypeName")
    val classTypeName: String?,//班级类别
    @SerializedName("finishedNum")
    val finishedNum: Int,//已选课次数
    @SerializedName("sex")
    val sex: Int,//性别
    @SerializedName("id")
    val studentId: String?,//学员ID
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("realName")
    val studentName: String?,//学员名称
    @SerializedName("subject")
    val subject: String?,//报名科目
    @SerializedName("syndromeType")
    val syndromeType: String?,//报课证型
    @SerializedName("totalNum")
    val totalNum: Int//报课所获课时
) :Parcelable{

    /**
     * The order is classTypeName, finishedNum, sex, studentId, userId, studentName, subject,
     * syndromeType, totalNum. writeString accepts null, so the nullable fields are written as they
     * are.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classTypeName)
        parcel.writeInt(finishedNum)
        parcel.writeInt(sex)
        parcel.writeString(studentId)
        parcel.writeString(userId)
        parcel.writeString(studentName)
        parcel.writeString(subject)
        parcel.writeString(syndromeType)
        parcel.writeInt(totalNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentCoursesData> {
        override fun createFromParcel(parcel: Parcel): StudentCoursesData {
            // Each string slot is read without a null check, so a null written for an optional
            // field comes back as null.
            return StudentCoursesData(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Used when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<StudentCoursesData?> {
            return arrayOfNulls(size)
        }
    }
}
