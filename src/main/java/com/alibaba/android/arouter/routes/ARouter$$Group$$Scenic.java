/*
 * Registers one Activity route, "/Scenic/List" to ScenicListActivity, in the caller's atlas, with
 * lowercase path "/scenic/list", group "scenic" and no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.scenic.ScenicListActivity;

import java.util.Map;

public class ARouter$$Group$$Scenic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Scenic/List", RouteMeta.build(RouteType.ACTIVITY, ScenicListActivity.class, "/scenic/list", "scenic", null, -1, Integer.MIN_VALUE));
  }
}
