/*
 * Parcelable record of a remark's content, creator and ids; every field is nullable, so missing
 * values stay null.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Remark(
    val content: String?,
    val createTime: String?,
    val createUser: String?,
    val createUserId: Int?,
    val id: Int?,
    val studentId: Int?,
    val type: Int?
) : Parcelable
