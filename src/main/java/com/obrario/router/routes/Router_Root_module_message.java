/*
 * Adds one FRAGMENT route keyed by its own path "fragment_message", in group "navi_message",
 * pointing at MessageFragment.
 */
package com.obrario.router.routes;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IRouteRoot;
import com.lanrenia.module_message.MessageFragment;

import java.util.Map;

public class Router_Root_module_message implements IRouteRoot {
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("fragment_message", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_message", "navi_message", MessageFragment.class));
  }
}
