// Stand-in for a China Telecom one-key sign-in SDK helper (not served here): logs to logcat when
// debug is on.
package com.ct.auth.accesscode;

import android.util.Log;

class Logger {
    private static boolean debug;

    static void setDebug(boolean on) {
        debug = on;
    }

    static void log(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
