/*
 * When ARouter injects into a SharePoliteDetailActivity, this looks up the router's
 * SerializationService, then copies the launching Intent's "id" string extra into the activity's
 * id field.
 */
package com.peltavik.www.zhcommon.coupons;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SharePoliteDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SharePoliteDetailActivity substitute = (SharePoliteDetailActivity)target;
    // No default applies, so a missing extra leaves id null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
