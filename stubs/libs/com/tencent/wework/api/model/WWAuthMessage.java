// Stand-in for the WeCom (WeWork) SDK's sign-in messages, which are not served here: the request
// the app fills in and the answer it reads.
package com.tencent.wework.api.model;

public class WWAuthMessage {
    private WWAuthMessage() {
    }

    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String agentId;
        public String state;
    }

    public static class Resp extends BaseMessage {
        /** 0 success, -1 cancelled, 1 failed. */
        public int errCode;
        /** The one-time user code the app sends to its backend. */
        public String code;
    }
}
