package com.obrario.router.core.template;

import android.content.Context;

import com.obrario.router.core.Postcard;
import com.obrario.router.core.callback.InterceptorCallback;

/**
 * init runs once when the interceptors are loaded; process must end by calling exactly one
 * callback method, or navigation never proceeds.
 */
public interface IInterceptor {

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    void init(Context context);
    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    void process(Postcard postcard, InterceptorCallback callback);
}
