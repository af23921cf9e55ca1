/*
 * Puts a single entry into the atlas map that routes "/AreaRoam/List" to
 * FullViewNavigationActivity; the RouteMeta keeps the lowercase path "/arearoam/list" and group
 * "arearoam", which is the first path segment lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.spot.FullViewNavigationActivity;

import java.util.Map;

public class ARouter$$Group$$AreaRoam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/AreaRoam/List", RouteMeta.build(RouteType.ACTIVITY, FullViewNavigationActivity.class, "/arearoam/list", "arearoam", null, -1, Integer.MIN_VALUE));
  }
}
