/*
 * Registers two routes of group "guide" in the atlas: a list screen without parameters and a
 * detail screen that declares "id" with type code 8. If atlas already holds one of these keys, put
 * replaces the old entry with the new RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.guide.GuideDetailActivity;
import com.peltavik.www.zhcommon.guide.GuideListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Guide/GuideDetail", RouteMeta.build(RouteType.ACTIVITY, GuideDetailActivity.class, "/guide/guidedetail", "guide", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/Guide/GuideList", RouteMeta.build(RouteType.ACTIVITY, GuideListActivity.class, "/guide/guidelist", "guide", null, -1, Integer.MIN_VALUE));
  }
}
