package com.obrario.router.core.template;

import com.obrario.router.annotation.model.RouteMeta;

import java.util.Map;

/**
 * 路由配置信息管理参照类
 * */

public interface IRouteRoot {

    /**
     * Load routes to input
     *
     * @param routes input
     */
    void loadInto(Map<String, RouteMeta> routes);

}
