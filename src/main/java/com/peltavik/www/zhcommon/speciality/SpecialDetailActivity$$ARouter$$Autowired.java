/*
 * Copies the "id" string extra from the launching intent into SpecialDetailActivity's id field
 * when ARouter injects the activity.
 */
package com.peltavik.www.zhcommon.speciality;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialDetailActivity substitute = (SpecialDetailActivity)target;
    // This is null when the intent has no "id" extra; onCreate reads the same extra again on its
    // own.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
