package com.obrario.router.core.callback;

import com.obrario.router.core.Postcard;

/**
 * 路由拦截回调
 */
public interface InterceptorCallback {

    /**
     * 拦截下一步操作
     * @param postcard the processed postcard, postcard from arguments in @process function
     */
    void onContinue(Postcard postcard);

    /**
     * 拦截
     * @param exception the reason for interrupt
     */
    void onInterrupt(Throwable exception);

}
