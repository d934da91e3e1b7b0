/*
 * Carries one student's detail record as nullable fields and flattens it into an Android Parcel
 * and back. The parcel holds no field names, so writeToParcel and the Parcel constructor must walk
 * the fields in the same order, or every later read is shifted. Nullable numbers and lists are
 * preceded by an int flag (1 present, 0 null), and lists then carry their size before their
 * elements.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class StudentDetailResult(

    val classType: String?,//课程类型
    val enrolTime: String?,//入学时间
    val id: Int?,//学生id
    val labels: MutableList<Label>?,//标签集合
    val licenseType: String?,//驾照类型
    val phoneNum: String?,//手机号
    val realName: String?,//学生姓名
    val remarks: List<Remark>?,//备注列表
    val sex: Int?,//性别
    val subject2Num: Int?,//科二课程数
    val subject2TrainRecords: List<SubjectTrainRecord>?,//科二约课记录
    val subject3Num: Int?,//科三课程数
    val subject3TrainRecords: List<SubjectTrainRecord>?//科三约课记录
) : Parcelable {
    /**
     * Each `parcel.readInt() != 0` consumes the presence flag first, so a flag of 0 yields null
     * and nothing more is read for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { Label.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) List(parcel.readInt()) { parcel.readParcelable<Remark>(Remark::class.java.classLoader)!! } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { SubjectTrainRecord.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { SubjectTrainRecord.CREATOR.createFromParcel(parcel) } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classType)
        parcel.writeString(enrolTime)
        // For example, an id of 7 is written as 1 then 7, while a null id is written as a single
        // 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (labels != null) {
            parcel.writeInt(1)
            parcel.writeInt(labels!!.size)
            for (label in labels!!) {
                // Elements are written inline with their own writeToParcel, so Label and
                // SubjectTrainRecord must read back exactly what they write or the rest of this
                // parcel is misread.
                label.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(licenseType)
        parcel.writeString(phoneNum)
        parcel.writeString(realName)
        if (remarks != null) {
            parcel.writeInt(1)
            parcel.writeInt(remarks!!.size)
            for (remark in remarks!!) {
                // Unlike labels and train records, each remark goes through writeParcelable, so
                // its encoding differs from the inline elements and must be read back with
                // readParcelable.
                parcel.writeParcelable(remark, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (sex != null) {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        } else {
            parcel.writeInt(0)
        }
        if (subject2Num != null) {
            parcel.writeInt(1)
            parcel.writeInt(subject2Num)
        } else {
            parcel.writeInt(0)
        }
        if (subject2TrainRecords != null) {
            parcel.writeInt(1)
            parcel.writeInt(subject2TrainRecords!!.size)
            for (subjectTrainRecord in subject2TrainRecords!!) {
                subjectTrainRecord.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (subject3Num != null) {
            parcel.writeInt(1)
            parcel.writeInt(subject3Num)
        } else {
            parcel.writeInt(0)
        }
        if (subject3TrainRecords != null) {
            parcel.writeInt(1)
            parcel.writeInt(subject3TrainRecords!!.size)
            for (subjectTrainRecord in subject3TrainRecords!!) {
                subjectTrainRecord.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0, meaning nothing in this object needs special parcel handling such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it. newArray only returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<StudentDetailResult> {
        override fun createFromParcel(parcel: Parcel): StudentDetailResult {
            return StudentDetailResult(parcel)
        }

        override fun newArray(size: Int): Array<StudentDetailResult?> {
            return arrayOfNulls(size)
        }
    }

}
