/*
 * Registers the two Activity routes of the "article" group into the caller's atlas: a list screen
 * in BusinessActivity and a detail screen in WebViewActivity, each declaring two named parameters
 * with a type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.spot.BusinessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass filled in its instance initializer,
    // mapping both "type" and "title" to code 8.
    atlas.put("/Article/CommonList", RouteMeta.build(RouteType.ACTIVITY, BusinessActivity.class, "/article/commonlist", "article", new HashMap<String, Integer>() {{put("type", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/Article/Detail", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/article/detail", "article", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
