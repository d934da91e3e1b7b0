// Stand-in for the JVerification SDK (not served here): events of the carrier auth page. The
// stand-in shows no auth page, so it never calls this.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String content);
}
