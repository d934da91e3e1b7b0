/*
 * Carries one course-feedback record decoded from JSON, where Gson's SerializedName maps each key
 * to a property, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the twelve fields in the same order and with the same
 * types, because a parcel holds no field names.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentCourseFeedback(
    @SerializedName("id")
    val feedbackId: Int,//反馈表ID
    @SerializedName("studentId")
    val studentId: String,//反馈学员ID
    @SerializedName("schoolId")
    val schoolId: Int,//报课学校ID
    @SerializedName("selectedNum")
    val selectedNum: Int,//报课学员已选有效课次
    @SerializedName("addedNum")
    val addedNum: Int,//报课学员新增课次(考核课次)
    @SerializedName("feedbackStatus")
    val feedbackStatus: Int,//反馈状态
    @SerializedName("feedbackTime")
    val feedbackTime: String,//反馈时间
    @SerializedName("subject")
    val subject: String,//报课科目
    @SerializedName("syndromeType")
    val syndromeType: String,//报课证型
    @SerializedName("totalNum")
    val totalNum: Int,//报课所获课时
    @SerializedName("realName")
    val realName: String,
    @SerializedName("createTime")
    val createTime: String//创建时间
) : Parcelable {

    /**
     * Writes fields in constructor order, ints with writeInt and strings with writeString.
     * Reordering here without the same change in createFromParcel would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feedbackId)
        parcel.writeString(studentId)
        parcel.writeInt(schoolId)
        parcel.writeInt(selectedNum)
        parcel.writeInt(addedNum)
        parcel.writeInt(feedbackStatus)
        parcel.writeString(feedbackTime)
        parcel.writeString(subject)
        parcel.writeString(syndromeType)
        parcel.writeInt(totalNum)
        parcel.writeString(realName)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable.Creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<StudentCourseFeedback> {
        override fun createFromParcel(parcel: Parcel): StudentCourseFeedback {
            // Reads back in exactly the write order. Each readString()!! throws
            // NullPointerException if that slot holds a null string.
            return StudentCourseFeedback(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<StudentCourseFeedback?> {
            return arrayOfNulls(size)
        }
    }

}
