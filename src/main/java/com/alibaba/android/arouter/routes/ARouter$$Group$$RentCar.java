/*
 * Adds the two routes of group "rentcar" to the atlas: a shop list in RentCarListActivty and a
 * shop detail in RentCarDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.rentcar.RentCarDetailActivity;
import com.peltavik.www.zhcommon.rentcar.RentCarListActivty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$RentCar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the detail route declares a parameter, "id" with type code 8, in a double-brace
    // HashMap; the list route below passes null instead.
    atlas.put("/RentCar/ShopDetail", RouteMeta.build(RouteType.ACTIVITY, RentCarDetailActivity.class, "/rentcar/shopdetail", "rentcar", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/RentCar/ShopList", RouteMeta.build(RouteType.ACTIVITY, RentCarListActivty.class, "/rentcar/shoplist", "rentcar", null, -1, Integer.MIN_VALUE));
  }
}
