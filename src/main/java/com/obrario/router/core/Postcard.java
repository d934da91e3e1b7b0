package com.obrario.router.core;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.Router;

/**
 * 路由明信片: 一次跳转所需的路由信息与参数
 * <p>
 * Built fresh by Router.build for every call, so arguments given to one postcard never leak into
 * another.
 */
public class Postcard extends RouteMeta {

    private Bundle mBundle;                         // 跳转参数, 未设置时为null
    private String prerequisiteDestination;         // 前置目的地id名称, 为空则直接跳转
    private String prerequisiteDestinationGraph;    // 前置目的地所在导航图的id名称

    public Postcard(RouteType type, String destinationText, String graphText, Class<?> destination) {
        super(type, destinationText, graphText, destination);
    }

    /**
     * The same object is kept, not copied, so keys the router adds while navigating show up in the
     * caller's bundle too.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * 设置跳转参数, 替换之前设置的参数
     */
    public Postcard with(Bundle bundle) {
        // null is accepted and clears earlier arguments. The bundle is stored as given, so changes
        // the caller makes afterwards still reach the navigation.
        this.mBundle = bundle;
        return this;
    }

    public String getPrerequisiteDestination() {
        return prerequisiteDestination;
    }

    public String getPrerequisiteDestinationGraph() {
        return prerequisiteDestinationGraph;
    }

    /**
     * 发起跳转: 不弹出任何目的地, 无回调
     *
     * @return the provider instance for a PROVIDER route, otherwise null
     */
    public Object navigation(NavController navController) {
        return Router.getInstance().navigation(navController, this, null, false, null);
    }
}
