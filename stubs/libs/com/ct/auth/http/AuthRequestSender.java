// Stand-in for the China Telecom one-key sign-in SDK's request sender (not served here). There is
// no carrier server, so every request answers onFailure at once, on the calling thread.
package com.ct.auth.http;

public class AuthRequestSender {
    public static void send(String url, Object request, ResponseCallback callback) {
        callback.onFailure("no carrier server available for " + url);
    }
}
