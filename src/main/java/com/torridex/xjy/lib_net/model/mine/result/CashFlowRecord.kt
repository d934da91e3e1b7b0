/*
 * Represents one cash-flow entry parsed from JSON under Gson keys, and flattens itself into an
 * Android Parcel. writeToParcel writes all fourteen properties in declaration order, two as ints
 * and the rest as strings. createFromParcel reads them back in exactly that order through the
 * constructor. Adding, removing or reordering a property means changing both methods together.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashFlowRecord(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("beforeAmount")
    val beforeAmount: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("flowNo")
    val flowNo: String,
    @SerializedName("phoneNum")
    val phoneNum: String,
    @SerializedName("privateAccountId")
    val privateAccountId: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("schoolId")
    val schoolId: String,
    @SerializedName("schoolName")
    val schoolName: String,
    @SerializedName("staffUserId")
    val staffUserId: String,
    @SerializedName("staffUserName")
    val staffUserName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("completeTime")
    val completeTime: String,
    @SerializedName("taskExecuteIds")
    val taskExecuteIds: String,
): Parcelable {

    /**
     * Returns 0 because only strings and ints are written.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * CashFlowListResult also calls this for each entry in its list, passing flags 0, so these
     * fields lie inline in the parent's parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(beforeAmount)
        parcel.writeString(createTime)
        parcel.writeString(flowNo)
        parcel.writeString(phoneNum)
        // privateAccountId and status are the only ints, and their positions among the string
        // writes must match the reads in createFromParcel.
        parcel.writeInt(privateAccountId)
        parcel.writeString(remark)
        parcel.writeString(schoolId)
        parcel.writeString(schoolName)
        parcel.writeString(staffUserId)
        parcel.writeString(staffUserName)
        parcel.writeInt(status)
        parcel.writeString(completeTime)
        parcel.writeString(taskExecuteIds)
    }

    /**
     * Named CREATOR so the framework can find it, and also called directly by CashFlowListResult.
     */
    companion object CREATOR : Parcelable.Creator<CashFlowRecord> {
        override fun createFromParcel(parcel: Parcel): CashFlowRecord {
            // Every readString is asserted non-null because all the string properties are
            // non-nullable, so a null string in the parcel makes this throw NullPointerException.
            return CashFlowRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashFlowRecord?> {
            return arrayOfNulls(size)
        }
    }
}
