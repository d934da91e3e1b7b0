/*
 * Builds the settings prompt, joining the names with 、, e.g. 存储、相机.
 */
package com.torridex.xjy.support.utils

object PermissionMessageUtils {
    fun getTipMessage(permissionNames: List<String>): String =
        "请在设置中开启以下权限：\n" + permissionNames.joinToString("、")
}
