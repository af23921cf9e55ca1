/*
 * ARouter injector for RentCarDetailActivity. inject looks up the serialization service, casts the
 * target to that activity, and copies the "id" string extra of the activity's launching intent
 * into its id field.
 */
package com.peltavik.www.zhcommon.rentcar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RentCarDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RentCarDetailActivity substitute = (RentCarDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
