/*
 * Copies the "startCity" string extra from the launching Intent into
 * NetCarCityStationActivity.startCity when ARouter injects that activity. With no extras, or no
 * such key, the field keeps the value it already held.
 */
package com.dy.easy.module_nc.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Injects the @Autowired extras; ARouter locates this class by its name. */
public class NetCarCityStationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be that activity, or the cast throws.
    NetCarCityStationActivity substitute = (NetCarCityStationActivity) target;
    substitute.startCity = substitute.getIntent().getExtras() == null ? substitute.startCity
        : substitute.getIntent().getExtras().getString("startCity", substitute.startCity);
  }
}
