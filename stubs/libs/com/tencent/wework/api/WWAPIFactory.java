// Stand-in for the WeCom (WeWork) SDK, which is not served here; there is no WeCom app to sign in
// with. The client it makes answers an auth request at once (on the calling thread) with a
// successful Resp (errCode 0) carrying the code in authCode, which tests may change; any other
// message gets no answer. registerApp keeps nothing.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

public class WWAPIFactory {
    /** The code every sign-in answers with. */
    public static String authCode = "wecom-code";

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public void registerApp(String scheme) {
            }

            @Override
            public void sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                if (message instanceof WWAuthMessage.Req && handler != null) {
                    WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
                    resp.errCode = 0;
                    resp.code = authCode;
                    handler.handleResp(resp);
                }
            }
        };
    }
}
