/*
 * Fills the atlas with the four Activity routes of group "map", none with a parameter map. Three
 * destinations come from the map package, and ScenicGuideActivity, reached by "/Map/ScenicList",
 * comes from the spot package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.map.MapListActivity;
import com.peltavik.www.zhcommon.map.MapUniverseActivity;
import com.peltavik.www.zhcommon.map.RoadConditionActivity;
import com.peltavik.www.zhcommon.spot.ScenicGuideActivity;

import java.util.Map;

public class ARouter$$Group$$Map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Map/HomePage", RouteMeta.build(RouteType.ACTIVITY, MapUniverseActivity.class, "/map/homepage", "map", null, -1, Integer.MIN_VALUE));
    // "/Map/ScenicArea" goes to MapListActivity; a key such as "/ScenicArea/MainPage" differs in
    // its first segment, so neither entry replaces the other when both are put into the same map.
    atlas.put("/Map/ScenicArea", RouteMeta.build(RouteType.ACTIVITY, MapListActivity.class, "/map/scenicarea", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/Map/ScenicList", RouteMeta.build(RouteType.ACTIVITY, ScenicGuideActivity.class, "/map/sceniclist", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/Map/Traffic", RouteMeta.build(RouteType.ACTIVITY, RoadConditionActivity.class, "/map/traffic", "map", null, -1, Integer.MIN_VALUE));
  }
}
