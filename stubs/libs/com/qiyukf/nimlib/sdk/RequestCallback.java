// Stand-in for the Qiyu (NetEase) customer-service SDK's callback type, which is not served here.
// Only the three answers the app implements.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
