// Stand-in for the JVerification SDK (not served here): click on a custom view of the auth page.
// The stand-in shows no auth page, so it never calls this.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
