/*
 * Fills NetCarReserveResultActivity's orderId from the launching intent's extras when inject
 * receives that activity; any other target fails the cast. If there are no extras or no "orderId"
 * string, the field keeps its current value.
 */
package com.dy.easy.module_nc.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Injects the @Autowired extras; ARouter locates this class by its name. */
public class NetCarReserveResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetCarReserveResultActivity substitute = (NetCarReserveResultActivity) target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId
        : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
