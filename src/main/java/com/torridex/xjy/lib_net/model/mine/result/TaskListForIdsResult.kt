/*
 * Holds one task record parsed by Gson under the serialized keys and makes it Parcelable.
 * writeToParcel stores the six Int fields and then the seven String fields in declaration order.
 * createFromParcel rebuilds the object from that same sequence, passing each value to the
 * constructor by position.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskListForIdsResult(
    @SerializedName("id")
    val id: Int,        //	主键id
    @SerializedName("studentId")
    val studentId: Int, //	学生id
    @SerializedName("status")
    val status: Int,    //	任务状态
    @SerializedName("auditStatus")
    val auditStatus: Int,
    @SerializedName("plusStatus")
    val plusStatus: Int,
    @SerializedName("cashoutStatus")
    val cashoutStatus: Int,
    @SerializedName("createTime")
    val createTime: String, //	创建时间
    @SerializedName("auditTime")
    val auditTime: String,  //	审核时间
    @SerializedName("taskAmount")
    val taskAmount: String, //	任务赏金
    @SerializedName("actionStr")
    val actionStr: String,  //	操作内容
    @SerializedName("overTime")
    val overTime: String,   //	完成时间
    @SerializedName("studentName")
    val studentName: String,  //	孩子姓名
    @SerializedName("infomation")
    val infomation: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskListForIdsResult> {
        override fun createFromParcel(parcel: Parcel): TaskListForIdsResult {
            // Arguments map by position: six readInt calls fill id through cashoutStatus, and
            // seven readString calls fill createTime through infomation. Each string is checked
            // with !!, so reading a null string throws NullPointerException instead of building
            // the object.
            return TaskListForIdsResult(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskListForIdsResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here must match createFromParcel exactly. Because neighbouring fields share a
     * type, swapping two writes such as status and auditStatus would not fail, but it would
     * quietly exchange their values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(studentId)
        parcel.writeInt(status)
        parcel.writeInt(auditStatus)
        parcel.writeInt(plusStatus)
        parcel.writeInt(cashoutStatus)
        parcel.writeString(createTime)
        parcel.writeString(auditTime)
        parcel.writeString(taskAmount)
        parcel.writeString(actionStr)
        parcel.writeString(overTime)
        parcel.writeString(studentName)
        parcel.writeString(infomation)
    }

    override fun describeContents(): Int {
        return 0
    }
}
