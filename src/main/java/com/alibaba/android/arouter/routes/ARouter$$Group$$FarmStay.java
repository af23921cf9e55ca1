/*
 * Registers AgricolaListActivity under the key "/FarmStay/ShopList"; the RouteMeta carries the
 * lowercase path "/farmstay/shoplist", group "farmstay", no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.food.AgricolaListActivity;

import java.util.Map;

public class ARouter$$Group$$FarmStay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/FarmStay/ShopList", RouteMeta.build(RouteType.ACTIVITY, AgricolaListActivity.class, "/farmstay/shoplist", "farmstay", null, -1, Integer.MIN_VALUE));
  }
}
