/*
 * Adds one FRAGMENT route whose key and path are both "studentDetailFragment", grouped under
 * "navi_student_today" and bound to StudentDetailFragment.
 */
package com.obrario.router.routes;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IRouteRoot;
import com.lanrenia.module_studenttoday.fragment.StudentDetailFragment;

import java.util.Map;

public class Router_Root_module_student_today implements IRouteRoot {
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("studentDetailFragment", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "studentDetailFragment", "navi_student_today", StudentDetailFragment.class));
  }
}
