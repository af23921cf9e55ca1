/*
 * Registers three Activity routes under group "main": "/Main/GlobalOverview" to AreaInfoActivity,
 * "/Main/Login" to LoginActivity and "/Main/SOS" to EmergencyCallActivity. None declares
 * parameters, and all share priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.area.AreaInfoActivity;
import com.peltavik.www.zhcommon.map.EmergencyCallActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Main/GlobalOverview", RouteMeta.build(RouteType.ACTIVITY, AreaInfoActivity.class, "/main/globaloverview", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/Main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/login", "main", null, -1, Integer.MIN_VALUE));
    // "SOS" becomes "/main/sos" in the stored path, while the map key keeps it in capitals.
    atlas.put("/Main/SOS", RouteMeta.build(RouteType.ACTIVITY, EmergencyCallActivity.class, "/main/sos", "main", null, -1, Integer.MIN_VALUE));
  }
}
