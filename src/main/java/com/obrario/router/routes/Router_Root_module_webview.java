/*
 * Adds one FRAGMENT route, keyed by its path "fragment_web", in group "navi_web", bound to
 * WebFragment.
 */
package com.obrario.router.routes;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IRouteRoot;
import com.lanrenia.webview.WebFragment;

import java.util.Map;

public class Router_Root_module_webview implements IRouteRoot {
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("fragment_web", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_web", "navi_web", WebFragment.class));
  }
}
