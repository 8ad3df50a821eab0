/*
 * Copies the "arrangeSectionNo" string extra from the launching Intent into
 * NetCarReserveOrderActivity.arrangeSectionNo when ARouter injects that activity. If the Intent
 * has no extras or lacks the key, the field keeps its prior value, which getString receives as the
 * default.
 */
package com.dy.easy.module_nc.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Injects the @Autowired extras; ARouter locates this class by its name. */
public class NetCarReserveOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetCarReserveOrderActivity substitute = (NetCarReserveOrderActivity) target;
    substitute.arrangeSectionNo = substitute.getIntent().getExtras() == null ? substitute.arrangeSectionNo
        : substitute.getIntent().getExtras().getString("arrangeSectionNo", substitute.arrangeSectionNo);
  }
}
