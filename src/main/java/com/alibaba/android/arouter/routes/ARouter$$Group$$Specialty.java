/*
 * Fills the atlas with the three routes of group "specialty": a home page, a goods list and a
 * goods page, each an Activity route with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.speciality.SpecialHomeActivity;
import com.peltavik.www.zhcommon.speciality.SpecialListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Specialty implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Specialty/GoodsList", RouteMeta.build(RouteType.ACTIVITY, SpecialListActivity.class, "/specialty/goodslist", "specialty", null, -1, Integer.MIN_VALUE));
    // The goods page is the only one of the three with a parameter map, declaring "id" with type
    // code 8; the other two pass null.
    atlas.put("/Specialty/GoodsMain", RouteMeta.build(RouteType.ACTIVITY, SpecialDetailActivity.class, "/specialty/goodsmain", "specialty", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/Specialty/HomePage", RouteMeta.build(RouteType.ACTIVITY, SpecialHomeActivity.class, "/specialty/homepage", "specialty", null, -1, Integer.MIN_VALUE));
  }
}
