// Stand-in for the China Telecom one-key sign-in SDK (com.ct.auth, not served here): the answer
// OneKeyLoginManager gives.
package com.ct.auth;

public interface GetAccessCodeListener {
    void onGetAccessCodeSucc(String accessCode, String phoneNumber);

    void onGetAccessCodeFail();
}
