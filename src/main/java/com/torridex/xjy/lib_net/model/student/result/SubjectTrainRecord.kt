/*
 * Carries one training session, with every field nullable, and copies it field by field into and
 * out of a Parcel. Strings are written directly because writeString accepts null. CREATOR must
 * read the fields in exactly the order they were written.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class SubjectTrainRecord(
    val carNumber: String?,
    val coachName: String?,
    val courseDate: String?,
    val coursePeriod: String?,
    val dayOfWeek: Int?,
    val id: Int?,
    val subject: String?,
    val trainContent: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carNumber)
        parcel.writeString(coachName)
        parcel.writeString(courseDate)
        parcel.writeString(coursePeriod)
        // each nullable Int is preceded by a presence flag
        if (dayOfWeek != null) {
            parcel.writeInt(1)
            parcel.writeInt(dayOfWeek)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subject)
        parcel.writeString(trainContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectTrainRecord> {
        /**
         * Kotlin evaluates these arguments left to right, so each flag is read before its value.
         * For dayOfWeek = 3 the reader sees 1 and then 3. For null it sees only 0 and moves
         * straight on to the id flag.
         */
        override fun createFromParcel(parcel: Parcel): SubjectTrainRecord {
            return SubjectTrainRecord(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubjectTrainRecord?> {
            return arrayOfNulls(size)
        }
    }
}
