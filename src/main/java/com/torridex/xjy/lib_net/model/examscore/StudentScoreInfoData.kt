/*
 * Groups exam records under one exam date as an expandable node whose children are those records.
 * writeToParcel writes the date, then the record count, then each record through that record's own
 * writeToParcel. createFromParcel reads the same sequence and rebuilds the list by calling the
 * record CREATOR once per counted record.
 */
package com.torridex.xjy.lib_net.model.examscore

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * 按考试日期分组的学员考试记录
 */
data class StudentScoreInfoData(
    @SerializedName("examDate")
    val examDate: String,
    @SerializedName("studentReservationExamVOList")
    val studentReservationExamVOList: MutableList<StudentReservationExamVO>
): BaseExpandNode(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(examDate)
        // The count tells the reader how many record blocks to consume; for example, a group of 3
        // writes 3 and then three nine-field blocks.
        parcel.writeInt(studentReservationExamVOList.size)
        for(item in studentReservationExamVOList){
            item.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentScoreInfoData> {
        override fun createFromParcel(parcel: Parcel): StudentScoreInfoData {
            val examTime = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<StudentReservationExamVO>(size)
            for(index in 0 until size)
                list.add(StudentReservationExamVO.CREATOR.createFromParcel(parcel))
            // examTime!! throws if the parcel carried a null date.
            return StudentScoreInfoData(examTime!!,list)
        }

        override fun newArray(size: Int): Array<StudentScoreInfoData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The cast returns the same list object, which holds only StudentReservationExamVO, a BaseNode
     * subclass.
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>
        get() = studentReservationExamVOList as MutableList<BaseNode>
}
