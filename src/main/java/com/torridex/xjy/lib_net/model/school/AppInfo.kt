/*
 * Mutable record of an app's name, package, versions and nullable icon.
 */
package com.torridex.xjy.lib_net.model.school

import android.graphics.drawable.Drawable

class AppInfo {
    var versionCode = 0
    var appName = ""
    var packageName = ""
    var versionName = ""
    var appIcon: Drawable? = null
}
