/*
 * Holds a student count, a list of Student records, a subject and course totals. Gson maps JSON
 * keys onto these fields, and writeToParcel and the Parcel constructor move the same values
 * through an Android Parcel in one fixed order.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so each number and the list travel behind a presence flag, and the
 * strings rely on writeString carrying null itself.
 */
data class StudentInfoResult(
    @SerializedName("studentCount")
    val studentCount: Int?,//学生数量
    @SerializedName("studentList")
    val studentList: List<Student>?,//学生列表
    @SerializedName("subject")
    val subject: String?,//教练科目
    @SerializedName("syndromeType")
    val syndromeType: String?,//综合症类型
    @SerializedName("totalCourseCount")
    val totalCourseCount: Int?,//总课程数
    @SerializedName("usedTotalCourseCount")
    val usedTotalCourseCount: Int?,//已用总课程数
    @SerializedName("courseDate")
    val courseDate: Long?,//课程日期
):Parcelable {
    /**
     * Reads fields in writeToParcel's order: a flag then a value for each number, and a flag, a
     * size and inline Student payloads for the list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { Student.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (studentCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(studentCount)
        } else {
            parcel.writeInt(0)
        }
        if (studentList != null) {
            parcel.writeInt(1)
            parcel.writeInt(studentList.size)
            for (student in studentList) {
                // Each Student writes itself inline and is read back through Student.CREATOR, so
                // both sides must agree on Student's layout.
                student.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subject)
        parcel.writeString(syndromeType)
        if (totalCourseCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCourseCount)
        } else {
            parcel.writeInt(0)
        }
        if (usedTotalCourseCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(usedTotalCourseCount)
        } else {
            parcel.writeInt(0)
        }
        if (courseDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(courseDate)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands off to the Parcel constructor, which consumes exactly what
     * writeToParcel produced.
     */
    companion object CREATOR : Parcelable.Creator<StudentInfoResult> {
        override fun createFromParcel(parcel: Parcel): StudentInfoResult {
            return StudentInfoResult(parcel)
        }

        override fun newArray(size: Int): Array<StudentInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
