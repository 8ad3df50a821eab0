/*
 * Fills a CallPoliceActivity's address fields from the string extras "startAddress" and
 * "endAddress" of its launching intent. When the intent has no extras, or a key is absent, the
 * field keeps the value it already had.
 */
package com.dy.easy.module_home.ui.safe_center;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallPoliceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CallPoliceActivity, or this cast throws ClassCastException.
    CallPoliceActivity substitute = (CallPoliceActivity)target;
    substitute.startAddress = substitute.getIntent().getExtras() == null ? substitute.startAddress : substitute.getIntent().getExtras().getString("startAddress", substitute.startAddress);
    substitute.endAddress = substitute.getIntent().getExtras() == null ? substitute.endAddress : substitute.getIntent().getExtras().getString("endAddress", substitute.endAddress);
  }
}
