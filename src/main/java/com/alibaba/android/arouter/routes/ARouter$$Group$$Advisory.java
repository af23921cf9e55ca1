/*
 * Registers one Activity route with ARouter: loadInto adds a RouteMeta for ChatActivity under
 * "/Advisory/Main" to the caller's atlas map, without clearing what the map already holds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.chat.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$Advisory implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Advisory/Main", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/advisory/main", "advisory", null, -1, Integer.MIN_VALUE));
  }
}
