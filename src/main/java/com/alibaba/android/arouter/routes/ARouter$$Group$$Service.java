/*
 * Adds one Activity route, "/Service/Main" to ServiceChatActivity, to the caller's atlas map; path
 * and group are stored lowercase as "/service/main" and "service", and no parameters are declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.chat.ServiceChatActivity;

import java.util.Map;

public class ARouter$$Group$$Service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Service/Main", RouteMeta.build(RouteType.ACTIVITY, ServiceChatActivity.class, "/service/main", "service", null, -1, Integer.MIN_VALUE));
  }
}
