package com.obrario.router.core;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IInterceptor;
import com.obrario.router.core.template.IProvider;
import com.obrario.router.core.utils.UniqueKeyTreeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由数据仓库, 存储路由表、拦截器索引与缓存
 * <p>
 * Plain maps: they are filled once by Router.init and read afterwards; destinationMap is only used
 * on the main thread.
 */
public class Warehouse {

    // 路由表: path -> 路由信息
    public static Map<String, RouteMeta> routes = new HashMap<>();

    // 拦截器索引: 优先级 -> 拦截器类, 按优先级升序, 同一优先级只允许一个
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsIndex =
            new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");

    // Provider缓存: 类 -> 实例
    public static Map<Class<?>, IProvider> providerMap = new HashMap<>();

    // 资源id缓存: id名称 -> 资源id
    public static Map<String, Integer> destinationMap = new HashMap<>();
}
