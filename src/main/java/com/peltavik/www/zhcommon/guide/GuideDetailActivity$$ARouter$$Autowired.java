/*
 * Fills GuideDetailActivity's id field from the launching Intent's "id" string extra when ARouter
 * injects into the activity.
 */
package com.peltavik.www.zhcommon.guide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideDetailActivity substitute = (GuideDetailActivity)target;
    // Reads through getIntent(), so id is null when the Intent carries no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
