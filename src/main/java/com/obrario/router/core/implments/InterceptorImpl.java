package com.obrario.router.core.implments;

import android.app.Application;

import com.obrario.router.core.Postcard;
import com.obrario.router.core.Warehouse;
import com.obrario.router.core.callback.InterceptorCallback;
import com.obrario.router.core.exception.HandlerException;
import com.obrario.router.core.template.IInterceptor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 拦截器的创建与执行
 * <p>
 * Interceptors run one after another on the calling thread, in ascending priority value; each must
 * call onContinue to hand the postcard to the next one, and the last onContinue reaches the caller.
 */
public class InterceptorImpl {

    // 已创建的拦截器, 按优先级排列
    private static final List<IInterceptor> sInterceptors = new CopyOnWriteArrayList<>();

    /**
     * 根据Warehouse.interceptorsIndex创建拦截器并调用其init
     *
     * @throws HandlerException when an interceptor cannot be created; those before it stay registered
     */
    public static void init(Application app) {
        // Clearing first keeps a repeated init from registering every interceptor twice.
        sInterceptors.clear();
        for (Map.Entry<Integer, Class<? extends IInterceptor>> entry : Warehouse.interceptorsIndex.entrySet()) {
            IInterceptor interceptor;
            try {
                // Each interceptor class needs a public no-argument constructor.
                interceptor = entry.getValue().getConstructor().newInstance();
            } catch (Exception e) {
                throw new HandlerException("Router init interceptor error! name = [" + entry.getValue().getName() + "], reason = [" + e.getMessage() + "]");
            }
            // init runs before the add, so an interceptor whose init throws is not registered.
            interceptor.init(app);
            sInterceptors.add(interceptor);
        }
    }

    /**
     * 依次执行拦截器; 没有拦截器时直接回调onContinue
     */
    public static void onInterceptions(Postcard postcard, InterceptorCallback callback) {
        _execute(0, postcard, callback);
    }

    private static void _execute(final int index, Postcard postcard, final InterceptorCallback callback) {
        if (index >= sInterceptors.size()) {
            // With no interceptors, or past the last one, the caller's onContinue runs on this
            // thread at once.
            callback.onContinue(postcard);
            return;
        }
        sInterceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                // Each continue nests one call deeper, so a fully synchronous chain uses stack
                // depth equal to the interceptor count.
                _execute(index + 1, postcard, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // An interrupt ends the chain; later interceptors never see the postcard.
                callback.onInterrupt(exception);
            }
        });
    }
}
