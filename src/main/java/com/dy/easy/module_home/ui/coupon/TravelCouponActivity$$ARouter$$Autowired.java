/*
 * Copies the serializable "coupons" extra from the launching intent into
 * TravelCouponActivity.coupons when that activity calls ARouter's inject. The cast assumes the
 * extra holds an ArrayList of PayPreCoupon.
 */
package com.dy.easy.module_home.ui.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TravelCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelCouponActivity substitute = (TravelCouponActivity)target;
    substitute.coupons = (java.util.ArrayList<com.dy.easy.pay.bean.PayPreCoupon>)substitute.getIntent().getSerializableExtra("coupons");
  }
}
