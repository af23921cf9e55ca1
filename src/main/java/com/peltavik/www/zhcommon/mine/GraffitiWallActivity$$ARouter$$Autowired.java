/*
 * Fills GraffitiWallActivity's type and canPost fields from the launching Intent's extras of the
 * same names. A field keeps its current value when its extra is absent. ARouter's
 * SerializationService is looked up first.
 */
package com.peltavik.www.zhcommon.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraffitiWallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.peltavik.www.zhcommon.mine.GraffitiWallActivity substitute = (com.peltavik.www.zhcommon.mine.GraffitiWallActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.canPost = substitute.getIntent().getBooleanExtra("canPost", substitute.canPost);
  }
}
