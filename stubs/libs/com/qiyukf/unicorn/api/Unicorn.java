// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served here.
// It keeps in memory what it is told (inited flag, current user, last chat request) so calls can
// be observed. There is no chat service: setUserInfo always succeeds at once, and
// openServiceActivity only records the request and starts no screen.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    public static boolean inited;
    /** The user last set, or null after logout. */
    public static YSFUserInfo userInfo;
    /** Title and source of the last openServiceActivity call, or null before any. */
    public static String serviceTitle;
    public static ConsultSource serviceSource;

    public static void initSdk() {
        inited = true;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        serviceTitle = title;
        serviceSource = source;
    }
}
