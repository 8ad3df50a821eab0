/*
 * Fills BankCardDetailActivity's bankCard field from its launching intent whenever ARouter.inject
 * is called on that activity.
 */
package com.dy.easy.module_main.ui.activity.bank_card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dy.easy.module_main.bean.OwnerBankCardBean;

public class BankCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BankCardDetailActivity, otherwise this cast throws ClassCastException.
    BankCardDetailActivity substitute = (BankCardDetailActivity)target;
    substitute.bankCard = (OwnerBankCardBean) substitute.getIntent().getSerializableExtra("bankCard");
  }
}
