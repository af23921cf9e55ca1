/*
 * Registers one route, "/Strategy/List" to StrategyListActivity, in the caller's atlas; the
 * RouteMeta stores the lowercase path "/strategy/list" and group "strategy", and passes null for
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyListActivity;

import java.util.Map;

public class ARouter$$Group$$Strategy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Strategy/List", RouteMeta.build(RouteType.ACTIVITY, StrategyListActivity.class, "/strategy/list", "strategy", null, -1, Integer.MIN_VALUE));
  }
}
