/*
 * Adds one FRAGMENT route, keyed and built with the path "fragment_mainLogin", to the given map
 * under group "navi_login" with MainLoginFragment as its class.
 */
package com.obrario.router.routes;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IRouteRoot;
import com.torridex.login.fragment.MainLoginFragment;

import java.util.Map;

public class Router_Root_module_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("fragment_mainLogin", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_mainLogin", "navi_login", MainLoginFragment.class));
  }
}
