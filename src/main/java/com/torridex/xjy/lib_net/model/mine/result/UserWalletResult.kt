/*
 * Carries a wallet summary decoded from JSON by Gson, which maps each key through SerializedName,
 * and makes it Parcelable for passing between Android components. Most fields are nullable
 * strings, so a null string value stays null through the parcel round trip instead of throwing.
 * The Parcel constructor, used by CREATOR, must read the thirteen values in exactly the sequence
 * that writeToParcel writes them.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserWalletResult(
    @SerializedName("amountLevel")
    val amountLevel: String?,
    @SerializedName("availableAmount")
    val availableAmount: String?,
    @SerializedName("confirmAmount")
    val confirmAmount: String?,
    @SerializedName("earningsAmount")
    val earningsAmount: String?,
    @SerializedName("realDo")
    val realDo: Int,
    @SerializedName("staffUserId")
    val staffUserId: String?,
    @SerializedName("toDoAmount")
    val toDoAmount: String?,
    @SerializedName("useable")
    val useable: Int,
    @SerializedName("wechatAuthorization")
    val wechatAuthorization: Int,
    @SerializedName("withdrawalAmount")
    val withdrawalAmount: String?,
    @SerializedName("idNo")
    val idNo: String?,
    @SerializedName("idFrontUrl")
    val idFrontUrl: String?,
    @SerializedName("idBackUrl")
    val idBackUrl: String?
) : Parcelable {
    /**
     * There is no !! here, because readString may return null and each String field accepts it.
     * The three Int fields are read as plain ints with no null state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Ints and strings are interleaved, so a misordered write makes every later read in the
     * constructor pick up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(amountLevel)
            writeString(availableAmount)
            writeString(confirmAmount)
            writeString(earningsAmount)
            writeInt(realDo)
            writeString(staffUserId)
            writeString(toDoAmount)
            writeInt(useable)
            writeInt(wechatAuthorization)
            writeString(withdrawalAmount)
            writeString(idNo)
            writeString(idFrontUrl)
            writeString(idBackUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion is named CREATOR so it becomes the static field that Android's parceling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserWalletResult> {
        override fun createFromParcel(parcel: Parcel): UserWalletResult {
            return UserWalletResult(parcel)
        }

        override fun newArray(size: Int): Array<UserWalletResult?> {
            return arrayOfNulls(size)
        }
    }

}
