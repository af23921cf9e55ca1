/*
 * Adds one Activity route to the caller's atlas: key "/Agritainment/Activity" maps to
 * AgritainmentActivity, with the path and group stored in lowercase ("/agritainment/activity",
 * "agritainment") and no typed parameters, since the parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.food.AgritainmentActivity;

import java.util.Map;

public class ARouter$$Group$$Agritainment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Agritainment/Activity", RouteMeta.build(RouteType.ACTIVITY, AgritainmentActivity.class, "/agritainment/activity", "agritainment", null, -1, Integer.MIN_VALUE));
  }
}
