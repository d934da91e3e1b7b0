package com.obrario.router.core.template;

import java.util.Map;

/**
 * Keys are priorities, so two interceptors with the same priority overwrite each other in the map.
 */
public interface IInterceptorRoot {
    /**
     * Load interceptor to input
     *
     * @param interceptor input
     */
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptor);
}
