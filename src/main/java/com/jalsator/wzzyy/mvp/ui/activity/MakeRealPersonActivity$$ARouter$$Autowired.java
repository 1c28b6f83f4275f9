package com.jalsator.wzzyy.mvp.ui.activity;

import c.a.a.a.b.d.e_2;
import c.a.a.a.b.e.h_2;
import c.a.a.a.c.a_2;

public class MakeRealPersonActivity$$ARouter$$Autowired implements h_2 {
  private e_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().a(e_2.class);
    MakeRealPersonActivity substitute = (MakeRealPersonActivity)target;
    // The keys are "id" and "price", and a missing extra leaves null. price becomes "" at submit,
    // while personId is passed as read.
    substitute.personId = substitute.getIntent().getStringExtra("id");
    substitute.price = substitute.getIntent().getStringExtra("price");
  }
}
