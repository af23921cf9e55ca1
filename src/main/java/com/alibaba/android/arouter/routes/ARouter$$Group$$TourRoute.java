/*
 * Adds the two routes of group "tourroute" to the atlas: a list in LineListActivity and a detail
 * screen in RouteDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.line.LineListActivity;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$TourRoute implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route declares one parameter, "id" with type code 8, in an anonymous HashMap
    // built by a double-brace initializer; the list route has none.
    atlas.put("/TourRoute/Detail", RouteMeta.build(RouteType.ACTIVITY, RouteDetailActivity.class, "/tourroute/detail", "tourroute", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/TourRoute/List", RouteMeta.build(RouteType.ACTIVITY, LineListActivity.class, "/tourroute/list", "tourroute", null, -1, Integer.MIN_VALUE));
  }
}
