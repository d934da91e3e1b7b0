/*
 * Adds the graduation-confirm and take-examiner FRAGMENT routes to the given map; each key repeats
 * the path passed to RouteMeta.build, and both share the group "navi_task".
 */
package com.obrario.router.routes;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.core.template.IRouteRoot;
import com.torridex.xjy.module_task.fragment.GraduationConfirmFrag;
import com.torridex.xjy.module_task.fragment.TakeExaminerFrag;

import java.util.Map;

public class Router_Root_module_task implements IRouteRoot {
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("fragment_graduation_confirm", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_graduation_confirm", "navi_task", GraduationConfirmFrag.class));
    routes.put("fragment_take_examiner", RouteMeta.build(RouteMeta.RouteType.FRAGMENT, "fragment_take_examiner", "navi_task", TakeExaminerFrag.class));
  }
}
