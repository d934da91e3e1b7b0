/*
 * Adds two route entries to the given map, each keyed by the same path it passes to
 * RouteMeta.build, typed FRAGMENT, grouped under "navigation_home" and pointing at its fragment
 * class.
 */
package com.obrario.router.routes;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IRouteRoot;
import com.lanrenia.module_home.fragment.HomeFragment;
import com.lanrenia.module_home.fragment.TimeTabConfirmDetailFragment;

import java.util.Map;

public class Router_Root_module_home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("fragment_home", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_home", "navigation_home", HomeFragment.class));
    routes.put("fragment_timetable_confirm", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_timetable_confirm", "navigation_home", TimeTabConfirmDetailFragment.class));
  }
}
