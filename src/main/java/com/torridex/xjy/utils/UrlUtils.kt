/*
 * Opens the system dialer on a tel: URI built from the number, flagged as a new task so a
 * non-Activity context can start it.
 */
package com.torridex.xjy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlUtils {
    /**
     * 打开系统拨号页
     */
    fun openSystemPhonePage(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
