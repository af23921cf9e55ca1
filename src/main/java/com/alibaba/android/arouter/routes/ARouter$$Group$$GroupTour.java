/*
 * Adds a single Activity route, "/GroupTour/GoodsList" to GroupTravelingList, into the caller's
 * atlas; the stored path and group are the lowercased key and its first segment,
 * "/grouptour/goodslist" and "grouptour".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingList;

import java.util.Map;

public class ARouter$$Group$$GroupTour implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/GroupTour/GoodsList", RouteMeta.build(RouteType.ACTIVITY, GroupTravelingList.class, "/grouptour/goodslist", "grouptour", null, -1, Integer.MIN_VALUE));
  }
}
