// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), which is not served here.
// It keeps what it is told in memory (debug flag, inited flag, current alias) so calls can be
// observed; it registers no device, opens no push connection and delivers no messages.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean debugMode;
    public static boolean inited;
    /** The alias last set, or null after deleteAlias (or before any setAlias). */
    public static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        inited = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
