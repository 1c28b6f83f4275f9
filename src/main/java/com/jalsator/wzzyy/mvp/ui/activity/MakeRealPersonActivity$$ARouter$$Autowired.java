/*
 * Copies the "id" and "price" string extras from the launching Intent into
 * MakeRealPersonActivity's personId and price when ARouter injection runs. Absent extras leave
 * them null.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeRealPersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakeRealPersonActivity substitute = (MakeRealPersonActivity)target;
    substitute.personId = substitute.getIntent().getStringExtra("id");
    // The activity turns a null price into an empty string before the payment call.
    substitute.price = substitute.getIntent().getStringExtra("price");
  }
}
