package com.torridex.person.event

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 微信授权结果事件
 */
class WXAuthEvent(var resp : BaseResp)
