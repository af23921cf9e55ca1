/*
 * Adds one route to the atlas: "/ScenicArea/MainPage" opens ScenicSpotActivity and declares
 * parameter "id" with type code 8, so group "scenicarea" carries typed parameter info for that
 * single name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ScenicArea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ScenicArea/MainPage", RouteMeta.build(RouteType.ACTIVITY, ScenicSpotActivity.class, "/scenicarea/mainpage", "scenicarea", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
