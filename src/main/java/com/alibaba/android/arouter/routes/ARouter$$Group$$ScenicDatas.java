/*
 * Registers PassengerFlow as an Activity route under "/ScenicDatas/Main", group "scenicdatas",
 * with no parameter map; loadInto only adds this entry and leaves other atlas entries alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.map.PassengerFlow;

import java.util.Map;

public class ARouter$$Group$$ScenicDatas implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ScenicDatas/Main", RouteMeta.build(RouteType.ACTIVITY, PassengerFlow.class, "/scenicdatas/main", "scenicdatas", null, -1, Integer.MIN_VALUE));
  }
}
