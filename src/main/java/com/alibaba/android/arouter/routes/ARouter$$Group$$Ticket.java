/*
 * Registers TicketListActivity under "/Ticket/ShopList" in the caller's atlas; the stored path is
 * "/ticket/shoplist", the group "ticket", and the parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.ticket.TicketListActivity;

import java.util.Map;

public class ARouter$$Group$$Ticket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Ticket/ShopList", RouteMeta.build(RouteType.ACTIVITY, TicketListActivity.class, "/ticket/shoplist", "ticket", null, -1, Integer.MIN_VALUE));
  }
}
