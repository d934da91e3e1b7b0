package com.obrario.router.core.callback;

import com.obrario.router.core.Postcard;

/**
 * 路由拦截成功/失败/丢失
 */
public interface NavigationCallback {

    /**
     * 找不到发送对象的回调
     */
    public void onLost(Postcard postcard);

    /**
     * 跳转成功的回调。
     */
    public void onArrival(Postcard postcard);

    /**
     * 跳转拦截的回调。
     */
    public void onInterrupt(Postcard postcard);
}
