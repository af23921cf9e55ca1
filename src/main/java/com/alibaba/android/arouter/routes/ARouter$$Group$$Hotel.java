/*
 * Adds the three routes of group "hotel" to the atlas, each an Activity route with no parameter
 * map: home page, list and shop page. Each key keeps its mixed case while the RouteMeta stores the
 * lowercase path, for example "/Hotel/ShopMain" with "/hotel/shopmain".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.hotel.HotelHomeActivity;
import com.peltavik.www.zhcommon.hotel.HotelListActivity;

import java.util.Map;

public class ARouter$$Group$$Hotel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Hotel/HomePage", RouteMeta.build(RouteType.ACTIVITY, HotelHomeActivity.class, "/hotel/homepage", "hotel", null, -1, Integer.MIN_VALUE));
    atlas.put("/Hotel/List", RouteMeta.build(RouteType.ACTIVITY, HotelListActivity.class, "/hotel/list", "hotel", null, -1, Integer.MIN_VALUE));
    atlas.put("/Hotel/ShopMain", RouteMeta.build(RouteType.ACTIVITY, HotelDetailActivity.class, "/hotel/shopmain", "hotel", null, -1, Integer.MIN_VALUE));
  }
}
