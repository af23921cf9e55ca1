/*
 * Adds one route to the atlas: "/Destination/MainPage" opens DestinationAggregationActivity and
 * declares a single parameter, "id" with type code 8, held in an anonymous HashMap built with a
 * double-brace initializer.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.spot.DestinationAggregationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Destination implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Destination/MainPage", RouteMeta.build(RouteType.ACTIVITY, DestinationAggregationActivity.class, "/destination/mainpage", "destination", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
