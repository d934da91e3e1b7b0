// Stand-in for the WeCom (WeWork) SDK's client (not served here): the two calls the app makes.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    void registerApp(String scheme);

    void sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
