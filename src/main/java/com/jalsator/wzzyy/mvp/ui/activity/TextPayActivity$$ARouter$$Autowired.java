package com.jalsator.wzzyy.mvp.ui.activity;

import c.a.a.a.b.d.e_2;
import c.a.a.a.b.e.h_2;
import c.a.a.a.c.a_2;

public class TextPayActivity$$ARouter$$Autowired implements h_2 {
  private e_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().a(e_2.class);
    TextPayActivity substitute = (TextPayActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing "length" extra gives 0, which shows as a charge of 0; missing title or filepath
    // stay null.
    substitute.length = substitute.getIntent().getIntExtra("length", 0);
    substitute.filePath = substitute.getIntent().getStringExtra("filepath");
  }
}
