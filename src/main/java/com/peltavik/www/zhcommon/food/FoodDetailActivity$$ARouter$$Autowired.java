/*
 * Fills FoodDetailActivity's id field from the launching intent whenever ARouter injects into it.
 */
package com.peltavik.www.zhcommon.food;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodDetailActivity substitute = (FoodDetailActivity)target;
    // The value is read with getStringExtra, so it must be put as a String; a missing extra or one
    // of another type leaves id null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
