package com.jalsator.wzzyy.mvp.ui.activity;

import c.a.a.a.b.d.e_2;
import c.a.a.a.b.e.h_2;
import c.a.a.a.c.a_2;

public class PayActivity$$ARouter$$Autowired implements h_2 {
  private e_2 serializationService;

  /**
   * target must be a PayActivity, or the cast throws. An absent extra leaves its field null. Keys
   * are case-sensitive, for example "filepath" and "Dubbing_Id".
   */
  @Override
  public void inject(Object target) {
    serializationService = a_2.c().a(e_2.class);
    PayActivity substitute = (PayActivity)target;
    substitute.filePath = substitute.getIntent().getStringExtra("filepath");
    substitute.productType = substitute.getIntent().getStringExtra("type");
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.dubbingId = substitute.getIntent().getStringExtra("Dubbing_Id");
  }
}
