/*
 * Fills the atlas with the two routes of group "food": a home page in FoodListActivity with no
 * parameters and a shop page in FoodDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.food.FoodListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Food implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Food/HomePage", RouteMeta.build(RouteType.ACTIVITY, FoodListActivity.class, "/food/homepage", "food", null, -1, Integer.MIN_VALUE));
    // Only this route passes a parameter map, declaring "id" with type code 8, so it alone in this
    // group carries typed parameter info.
    atlas.put("/Food/ShopMain", RouteMeta.build(RouteType.ACTIVITY, FoodDetailActivity.class, "/food/shopmain", "food", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
