// Stand-in for a China Telecom one-key sign-in SDK helper (not served here). Mobile data counts as
// enabled when the active network is cellular; reading it needs ACCESS_NETWORK_STATE, and without
// it the answer is false.
package com.ct.auth.accesscode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtils {
    static boolean isMobileDataEnabled(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** OneKeyLoginManager compares the first answer literally. */
    static String getNetworkStatus(Context context) {
        return isMobileDataEnabled(context) ? "插卡且开启数据开关" : "未开启数据网络";
    }
}
