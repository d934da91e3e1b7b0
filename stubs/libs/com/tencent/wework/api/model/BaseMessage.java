// Stand-in for the WeCom (WeWork) SDK's message base class, which is not served here.
package com.tencent.wework.api.model;

public class BaseMessage {
}
