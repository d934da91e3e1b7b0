/*
 * Holds special booking-rule settings returned by the server, all as ints, and copies them through
 * a Parcel in a fixed positional order.
 */
package com.torridex.xjy.lib_net.model.exam

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only sprintTimeReserveSomeDaysAgo is a var, so it is the one value callers can change after
 * parsing. The 0/1 flags stay raw ints rather than booleans.
 */
data class SelectStudentExamRuleResult(
    //有无特殊约课规则，0没有 1有
    @SerializedName("haveSpecialRule")
    val haveSpecialRule: Int,
    //应在前几天开始排期
    @SerializedName("specialAdvanceDays")
    val specialAdvanceDays: Int,
    //特殊规则中，约关间隔
    @SerializedName("specialIntervalDays")
    val specialIntervalDays: Int,
    //特殊规则中，课时数
    @SerializedName("specialLessons")
    val specialLessons: Int,
    //是否保留一定天数后再排期
    @SerializedName("sprintTimeReserveSomeDaysAgo")
    var sprintTimeReserveSomeDaysAgo: Int,
    //	是否开启特殊规则
    @SerializedName("isOpenSpecialRule")
    val isOpenSpecialRule: Int
) : Parcelable {

    /**
     * The six ints are written in constructor order with no tags, so the Parcel holds only
     * positions. Reordering these writes without the same change in Creator would shift every
     * value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(haveSpecialRule)
        parcel.writeInt(specialAdvanceDays)
        parcel.writeInt(specialIntervalDays)
        parcel.writeInt(specialLessons)
        parcel.writeInt(sprintTimeReserveSomeDaysAgo)
        parcel.writeInt(isOpenSpecialRule)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectStudentExamRuleResult> {
        override fun createFromParcel(parcel: Parcel): SelectStudentExamRuleResult {
            // Each readInt fills the next constructor parameter, one to one with the writes:
            // haveSpecialRule first, isOpenSpecialRule last.
            return SelectStudentExamRuleResult(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectStudentExamRuleResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectStudentExamRuleResult> = Creator()
    }
}
