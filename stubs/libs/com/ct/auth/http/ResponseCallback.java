// Stand-in for the China Telecom one-key sign-in SDK (not served here): answer of a request;
// onSuccess gets the response body as a String.
package com.ct.auth.http;

public interface ResponseCallback {
    void onSuccess(Object response);

    void onFailure(String errorMsg);
}
