package com.jalsator.wzzyy.mvp.ui.activity;

import c.a.a.a.b.d.e_2;
import c.a.a.a.b.e.h_2;
import c.a.a.a.c.a_2;

public class TemplateActivity$$ARouter$$Autowired implements h_2 {
  private e_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().a(e_2.class);
    TemplateActivity substitute = (TemplateActivity)target;
    // getStringExtra returns null when no "CompleteClass" extra was sent, leaving completeClass
    // null.
    substitute.completeClass = substitute.getIntent().getStringExtra("CompleteClass");
  }
}
