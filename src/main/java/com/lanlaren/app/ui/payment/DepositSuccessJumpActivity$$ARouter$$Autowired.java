/*
 * ARouter injector that copies the "order_id" intent extra into DepositSuccessJumpActivity.orderId
 * when its inject method runs.
 */
package com.lanlaren.app.ui.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepositSuccessJumpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepositSuccessJumpActivity substitute = (DepositSuccessJumpActivity)target;
    // Keeps the current orderId when the intent has no extras, and getString falls back to it when
    // the key is absent.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);
  }
}
