/*
 * Carries one content node, its list of child entries and a mutable selection flag, and moves all
 * of it between Android components through a Parcel. writeToParcel writes the scalar fields first,
 * then the child count and each child's fields, and then isSelected. The Parcel constructor reads
 * them back in that same order, so adding, removing or reordering a field means changing both
 * sides together.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class CousrseContentsResult(
    val id: String,
    val content: String,
    val isRating: Int,
    val parentId: Int,
    val level: Int,
    val syndromeType: String,
    val description: String,
    val subjectType: String,
    val courseContents: List<CousrseContentResult>,
    var isSelected: Int,
) : Parcelable {
    /**
     * Values are read by position, so any mismatch with writeToParcel's order shifts every later
     * read. The non-null asserts hold because each string field is non-nullable and so is never
     * written as null.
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
            ArrayList<CousrseContentResult>(size).apply {
                repeat(size) { add(CousrseContentResult.CREATOR.createFromParcel(parcel)) }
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
        // The count has to come before the children so that the reader knows how many elements to
        // build. An empty list writes only 0.
        parcel.writeInt(courseContents.size)
        courseContents.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CousrseContentsResult> {
        override fun createFromParcel(parcel: Parcel): CousrseContentsResult {
            return CousrseContentsResult(parcel)
        }

        override fun newArray(size: Int): Array<CousrseContentsResult?> {
            return arrayOfNulls(size)
        }
    }
}
