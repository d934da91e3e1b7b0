/*
 * Maps Android permission strings to the names shown to users.
 */
package com.torridex.xjy.support.utils

import android.Manifest
import android.content.Context

object PermissionString {
    /**
     * The names users know the given permissions by, one per permission group.
     */
    fun transformText(context: Context, vararg permissions: String): List<String> =
        permissions.map {
            // Read and write storage both map to 存储, and distinct() keeps only one, so (READ,
            // WRITE, CAMERA) gives [存储, 相机]. An unknown permission keeps its last segment, e.g.
            // RECORD_AUDIO.
            when (it) {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
                Manifest.permission.CAMERA -> "相机"
                Manifest.permission.CALL_PHONE -> "电话"
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "位置信息"
                else -> it.substringAfterLast('.')
            }
        }.distinct()
}
