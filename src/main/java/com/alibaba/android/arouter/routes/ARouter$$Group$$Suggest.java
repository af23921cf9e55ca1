/*
 * Adds a single Activity route, "/Suggest/Create" to ComPlaintActivity, to the atlas, with
 * lowercase path "/suggest/create", group "suggest" and no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.mine.ComPlaintActivity;

import java.util.Map;

public class ARouter$$Group$$Suggest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Suggest/Create", RouteMeta.build(RouteType.ACTIVITY, ComPlaintActivity.class, "/suggest/create", "suggest", null, -1, Integer.MIN_VALUE));
  }
}
