/*
 * Registers two routes of group "photowall": a create screen in SubmitGraffitiActivity without
 * parameters and a public list in GraffitiWallActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.mine.GraffitiWallActivity;
import com.peltavik.www.zhcommon.mine.SubmitGraffitiActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$PhotoWall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/PhotoWall/Create", RouteMeta.build(RouteType.ACTIVITY, SubmitGraffitiActivity.class, "/photowall/create", "photowall", null, -1, Integer.MIN_VALUE));
    // The list route declares two parameters with different type codes, "canPost" with 0 and
    // "type" with 3, held in an anonymous HashMap filled by its initializer.
    atlas.put("/PhotoWall/PublicList", RouteMeta.build(RouteType.ACTIVITY, GraffitiWallActivity.class, "/photowall/publiclist", "photowall", new HashMap<String, Integer>() {{put("canPost", 0); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
