package com.torridex.xjy.lib_net.model.collection.result

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 意向客户; status 1 or 2 as the list shows it.
 */
@Parcelize
data class CustomerInfo(
    val status: Int?,
    val realName: String?,
    val phoneNum: String?,
    val idCard: String?,
    val licenseType: String?,
    val remarks: String?,
    val createDatetime: String?,
    val intentionLearnerDate: String?,
    val intentionProvinceName: String?,
    val intentionCityName: String?,
    val intentionCountyName: String?
) : Parcelable
