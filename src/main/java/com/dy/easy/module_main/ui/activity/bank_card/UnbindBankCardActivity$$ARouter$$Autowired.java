/*
 * When ARouter injects an UnbindBankCardActivity, this copies two launch extras into its fields:
 * "bankCard" is read as a serializable extra and cast to OwnerBankCardBean, and "userAuth" is read
 * as a parcelable extra and cast to UserAuthBean.
 */
package com.dy.easy.module_main.ui.activity.bank_card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dy.easy.library_common.bean.UserAuthBean;
import com.dy.easy.module_main.bean.OwnerBankCardBean;

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
public class UnbindBankCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires that the target is an UnbindBankCardActivity; any other object throws
    // ClassCastException here.
    UnbindBankCardActivity substitute = (UnbindBankCardActivity)target;
    substitute.bankCard = (OwnerBankCardBean)substitute.getIntent().getSerializableExtra("bankCard");
    substitute.userAuth = (UserAuthBean)substitute.getIntent().getParcelableExtra("userAuth");
  }
}
