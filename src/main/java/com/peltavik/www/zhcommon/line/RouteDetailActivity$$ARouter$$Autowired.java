/*
 * Copies the "id" string extra from the target activity's launching intent into its id field when
 * ARouter injection runs for that activity.
 */
package com.peltavik.www.zhcommon.line;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RouteDetailActivity substitute = (RouteDetailActivity)target;
    // A missing extra leaves id null; onCreate reads the same extra again.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
