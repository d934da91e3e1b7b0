/*
 * Holds a list of exams and a list of trainings, read from the JSON keys examList and trainList,
 * and flattens both into a Parcel and back. writeToParcel writes each list as a count followed by
 * its entries, exams first. CREATOR reads the same sequence in the same order.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentTrainAndExam(
    @SerializedName("examList")
    val examList: MutableList<ExamData>,
    @SerializedName("trainList")
    val trainList: MutableList<TrainData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count lets the reader size the list and know where the exam entries stop and the
        // train count begins.
        parcel.writeInt(examList.size)
        for (i in examList) {
            i.writeToParcel(parcel, 0)
        }
        parcel.writeInt(trainList.size)
        for (i in trainList) {
            i.writeToParcel(parcel, 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentTrainAndExam> {
        override fun createFromParcel(parcel: Parcel): StudentTrainAndExam {
            val size1: Int = parcel.readInt()
            val examList = ArrayList<ExamData>(size1)
            for (i in 0 until size1) {
                examList.add(ExamData.CREATOR.createFromParcel(parcel))
            }
            val size2: Int = parcel.readInt()
            val trainList = ArrayList<TrainData>(size2)
            for (i in 0 until size2) {
                trainList.add(SubjectTrainRecord.CREATOR.createFromParcel(parcel))
            }
            return StudentTrainAndExam(examList, trainList)
        }

        override fun newArray(size: Int): Array<StudentTrainAndExam?> {
            return arrayOfNulls(size)
        }
    }
}
