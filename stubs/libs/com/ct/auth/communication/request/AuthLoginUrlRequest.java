// Stand-in for the China Telecom one-key sign-in SDK (not served here): the auth URL request body.
package com.ct.auth.communication.request;

public class AuthLoginUrlRequest {
    private String aesKey;
    private String appId;

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
