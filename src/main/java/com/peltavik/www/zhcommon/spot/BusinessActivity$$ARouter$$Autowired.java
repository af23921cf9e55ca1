/*
 * When ARouter injects BusinessActivity, this fills its articleType and title fields from the
 * launching intent's "type" and "title" extras. These are the same keys that BusinessActivity.show
 * puts in.
 */
package com.peltavik.www.zhcommon.spot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessActivity substitute = (BusinessActivity)target;
    substitute.articleType = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
