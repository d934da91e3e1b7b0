/*
 * Holds a content item with a rating flag, parent and level numbers, two type labels, and mutable
 * selection and fill-in values, and passes it through a Parcel. writeToParcel and CREATOR must
 * agree field for field and in the same order. Only the nullable classification takes a variable
 * number of Ints, a presence flag followed by the value.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class CousrseContentResult(

    val id: String,
    var content: String,
    val isRating: Int,
    val parentId: Int,
    val level: Int,
    val syndromeType: String,
    val subjectType: String,
    var classification: Int? = -1,
    var isSelected: Int = 0,
    var fillContent: String = ""

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CousrseContentResult> =
            object : Parcelable.Creator<CousrseContentResult> {
                // Each !! on a string read throws if the matching string was written as null.
                override fun createFromParcel(source: Parcel): CousrseContentResult = CousrseContentResult(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    // a non-zero flag means a classification value follows
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readInt(),
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<CousrseContentResult?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        dest.writeInt(isRating)
        dest.writeInt(parentId)
        dest.writeInt(level)
        dest.writeString(syndromeType)
        dest.writeString(subjectType)
        // A classification of 3 writes 1 and then 3. Null writes only 0, so the reader takes one
        // Int and sets null, not the -1 default.
        dest.writeInt(if (classification != null) 1 else 0)
        classification?.let { dest.writeInt(it) }
        dest.writeInt(isSelected)
        dest.writeString(fillContent)
    }
}
