/*
 * Copies the launch intent's string extras into PayActivity's package-private fields. It runs when
 * PayActivity calls ARouter's inject in initView.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    // The extra keys differ from the field names: "filepath" fills filePath, "type" fills
    // productType and "Dubbing_Id" fills dubbingId. A missing extra leaves its field null.
    substitute.filePath = substitute.getIntent().getStringExtra("filepath");
    substitute.productType = substitute.getIntent().getStringExtra("type");
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.dubbingId = substitute.getIntent().getStringExtra("Dubbing_Id");
  }
}
