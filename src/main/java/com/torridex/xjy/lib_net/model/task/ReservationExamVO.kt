/*
 * ReservationExamVO holds one row of the exam list, with Gson filling each property from the JSON
 * key named in its SerializedName annotation. It is also Parcelable so a row can be handed between
 * Android components. writeToParcel writes every field in declaration order, the Parcel
 * constructor reads them back in that same order, and CREATOR is the hook the platform calls to
 * rebuild an instance.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 加载期考列表数据
 */
data class ReservationExamVO(
    @SerializedName("certificateCode") val certificateCode:String?,
    @SerializedName("classType") val classType:String?,
    @SerializedName("classTypeId") val classTypeId:Int,
    @SerializedName("examDate") val examDate:String?,
    @SerializedName("examId") val examId:Int,
    @SerializedName("examSession") val examSession:String?,
    @SerializedName("examStatus") val examStatus:Int,
    @SerializedName("examType") val examType:Int,
    @SerializedName("icon") val icon:String?,
    @SerializedName("licenseType") val licenseType:String?,
    @SerializedName("phoneNum") val phoneNum:String?,
    @SerializedName("sex") val sex:Int,
    @SerializedName("signStatus") val signStatus:Int,
    @SerializedName("studentName") val studentName:String?,
    @SerializedName("subject") val subject:String?,
    @SerializedName("studentId") val studentId:String?,
    @SerializedName("isHasReport") val isHasReport:Int,
    @SerializedName("scoreConfirm") val scoreConfirm:Int,
    @SerializedName("examScore") val examScore:String?,
    @SerializedName("btnClickVo") val btnClickVo: BtnClickVoInfo?
):Parcelable {
    /**
     * Reads must follow writeToParcel's order and types exactly, because strings and ints are
     * interleaved and a single mismatch shifts every later field. The nullable String properties
     * accept a null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        // a leading int marks whether btnClickVo was written
        if (parcel.readInt() != 0) BtnClickVoInfo.CREATOR.createFromParcel(parcel) else null)

    /**
     * The field order here is the wire format the Parcel constructor depends on, so any added or
     * reordered property must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateCode)
        parcel.writeString(classType)
        parcel.writeInt(classTypeId)
        parcel.writeString(examDate)
        parcel.writeInt(examId)
        parcel.writeString(examSession)
        parcel.writeInt(examStatus)
        parcel.writeInt(examType)
        parcel.writeString(icon)
        parcel.writeString(licenseType)
        parcel.writeString(phoneNum)
        parcel.writeInt(sex)
        parcel.writeInt(signStatus)
        parcel.writeString(studentName)
        parcel.writeString(subject)
        parcel.writeString(studentId)
        parcel.writeInt(isHasReport)
        parcel.writeInt(scoreConfirm)
        parcel.writeString(examScore)
        // With a null btnClickVo only a 0 is written. Otherwise a 1 is followed by the nested
        // object's own fields, which BtnClickVoInfo.CREATOR reads back after the flag.
        if (btnClickVo != null) {
            parcel.writeInt(1)
            btnClickVo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 tells Parcelable that no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationExamVO> {
            override fun createFromParcel(parcel: Parcel): ReservationExamVO {
                return ReservationExamVO(parcel)
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<ReservationExamVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
