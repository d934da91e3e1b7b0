/*
 * Builds customer-service user data and opens the Unicorn service screen. contactService registers
 * the current user's phone and a JSON array of info items with Unicorn. It opens the service
 * activity only after that request succeeds. Failures and exceptions are passed on to the optional
 * callback. userInfoDataItem builds one entry for that array and adds optional fields only when
 * they carry a value.
 */
package com.lanrenia.baselibrary.base.utils

import android.content.Context
import android.text.TextUtils

import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.listener.ContactServiceCallback

import org.json.JSONArray
import org.json.JSONObject

object ContactService {

    fun contactService(context: Context, jsonArray: JSONArray, callback: ContactServiceCallback?) {
        val uniCornInfo = YSFUserInfo()
        uniCornInfo.userId = UserInfoHelper.phone
        uniCornInfo.data = jsonArray.toString()
        Unicorn.setUserInfo(uniCornInfo, object : RequestCallback<Void> {
            override fun onSuccess(unused: Void?) {
                val ConsultSource = ConsultSource("", "教职端", null)
                Unicorn.openServiceActivity(context, "在线客服", ConsultSource)
                if (callback != null) {
                    callback.onSuccess(unused)
                }
            }

            override fun onFailed(code: Int) {
                if (callback != null) {
                    callback.onFailed(code)
                }
            }

            override fun onException(e: Throwable) {
                if (callback != null) {
                    callback.onException(e)
                }
            }

        })
    }


    fun userInfoDataItem(
        key: String,
        value: Any,
        hidden: Boolean,
        index: Int,
        label: String?,
        href: String?
    ): JSONObject {
        val result = JSONObject()

        result.put("key", key)
        result.put("value", value)

        // hidden is written only when true, so false adds no key.
        if (hidden) {
            result.put("hidden", true)
        }
        // A negative index such as -1 leaves the key out entirely.
        if (index >= 0) {
            result.put("index", index)
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either one omits label, and
        // likewise href.
        if (!TextUtils.isEmpty(label)) {
            result.put("label", label)
        }
        if (!TextUtils.isEmpty(href)) {
            result.put("href", href)
        }
        return result
    }

}
