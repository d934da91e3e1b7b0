/*
 * Receives WeChat SDK callbacks: each launch or new intent is passed to the IWXAPI, which answers
 * through onReq or onResp. A response is posted as a WXAuthEvent on the LiveEventBus channel
 * "wxAuth", and either callback then finishes the activity, so it shows nothing itself.
 */
package com.torridex.xjy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.person.event.WXAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页：把授权结果通过 "wxAuth" 交给等待它的页面后关闭
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        resp?.let { LiveEventBus.get("wxAuth", WXAuthEvent::class.java).post(WXAuthEvent(it)) }
        finish()
    }
}
