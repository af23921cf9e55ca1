/*
 * Registers one Activity route, "/TravelNote/List" to TravelListActivity, in the caller's atlas,
 * storing path "/travelnote/list" and group "travelnote" with no parameter map; entries under
 * other keys stay untouched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.travelandstrategy.TravelListActivity;

import java.util.Map;

public class ARouter$$Group$$TravelNote implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/TravelNote/List", RouteMeta.build(RouteType.ACTIVITY, TravelListActivity.class, "/travelnote/list", "travelnote", null, -1, Integer.MIN_VALUE));
  }
}
