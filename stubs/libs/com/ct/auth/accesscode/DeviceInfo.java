// Stand-in for a China Telecom one-key sign-in SDK helper (not served here).
package com.ct.auth.accesscode;

import android.content.Context;
import android.os.Build;

class DeviceInfo {
    static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
