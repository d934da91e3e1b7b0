// Stand-in for the JVerification (JiGuang one-tap phone sign-in) SDK, which is not served here.
// There is no carrier: checkVerifyEnable answers false, and preLogin and loginAuth answer their
// listener with a failure code (posted to the main thread, as an SDK answer would arrive later).
// No auth page is shown, so the UI config is ignored and no page event is sent.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** Failure codes sent by this stand-in (the app treats anything but 6000 as failure). */
    public static final int PRELOGIN_FAILED = 7001;
    public static final int LOGIN_AUTH_FAILED = 6001;
    private static final String NO_CARRIER = "no carrier network available";

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeoutMs, PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(PRELOGIN_FAILED, NO_CARRIER));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(LOGIN_AUTH_FAILED, NO_CARRIER, null));
    }

    public static void dismissLoginAuthActivity() {
    }
}
