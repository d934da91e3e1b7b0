/*
 * Holds one content node together with an ArrayList of deduction entries and an editable selection
 * flag, and serialises it through a Parcel for passing between Android components. The scalar
 * fields go first, then the entry count and each entry's fields, and isSelected comes last. The
 * Parcel constructor mirrors writeToParcel step by step, so both must change together whenever the
 * field list changes.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class DeductionEntitiesResult(
    val id: String,
    val content: String,
    val isRating: Int,
    val parentId: Int,
    val level: Int,
    val syndromeType: String,
    val description: String,
    val subjectType: String,
    val deductionEntities: ArrayList<DeductionEntityResult>,
    var isSelected: Int,
) : Parcelable {
    /**
     * Each read takes the next value in the stream. Reading in any order other than the write
     * order would put values into the wrong fields. The `!!` cannot fail on data from
     * writeToParcel, because all the strings are non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Element count followed by each element's own fields, without class names
        parcel.readInt().let { size ->
            ArrayList<DeductionEntityResult>(size).apply {
                repeat(size) { add(DeductionEntityResult.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeInt(isRating)
        parcel.writeInt(parentId)
        parcel.writeInt(level)
        parcel.writeString(syndromeType)
        parcel.writeString(description)
        parcel.writeString(subjectType)
        // Writing the size first lets the reader pre-size the list and stop after exactly that
        // many entries. For example, writing 3 is followed by three entry records.
        parcel.writeInt(deductionEntities.size)
        deductionEntities.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeductionEntitiesResult> {
        override fun createFromParcel(parcel: Parcel): DeductionEntitiesResult {
            return DeductionEntitiesResult(parcel)
        }

        override fun newArray(size: Int): Array<DeductionEntitiesResult?> {
            return arrayOfNulls(size)
        }
    }
}
