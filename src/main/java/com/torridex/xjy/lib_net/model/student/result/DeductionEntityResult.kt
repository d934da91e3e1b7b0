/*
 * Holds one selectable entry whose content, classification, fill text and selection can be edited
 * in place, and flattens it into a Parcel as a fixed sequence of values. The default values apply
 * only to direct construction, because the Parcel constructor always supplies every argument in
 * writeToParcel's exact order.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class DeductionEntityResult(
    val id: String,
    var content: String,
    val isRating: Int,
    val parentId: Int,
    val level: Int,
    val syndromeType: String,
    val subjectType: String,
    var classification: Int? = -1,
    var fillContent: String = "",
    var isSelected: Int = 0,
) : Parcelable {
    /**
     * The nullable classification is read as a presence flag: 0 means null, and no value follows.
     * Any other flag means the next int holds the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeInt(isRating)
        parcel.writeInt(parentId)
        parcel.writeInt(level)
        parcel.writeString(syndromeType)
        parcel.writeString(subjectType)
        // A non-null classification writes 1 and then its value, so the default -1 becomes the
        // ints 1 and -1. A null classification writes only 0, which the reader turns back into
        // null.
        parcel.writeInt(if (classification == null) 0 else 1)
        classification?.let { parcel.writeInt(it) }
        parcel.writeString(fillContent)
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeductionEntityResult> {
        override fun createFromParcel(parcel: Parcel): DeductionEntityResult {
            return DeductionEntityResult(parcel)
        }

        override fun newArray(size: Int): Array<DeductionEntityResult?> {
            return arrayOfNulls(size)
        }
    }
}
