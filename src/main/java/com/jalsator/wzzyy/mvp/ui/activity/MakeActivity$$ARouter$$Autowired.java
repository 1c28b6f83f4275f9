package com.jalsator.wzzyy.mvp.ui.activity;

import c.a.a.a.b.d.e_2;
import c.a.a.a.b.e.h_2;
import c.a.a.a.c.a_2;

public class MakeActivity$$ARouter$$Autowired implements h_2 {
  private e_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().a(e_2.class);
    MakeActivity substitute = (MakeActivity)target;
    // Extra keys are case-sensitive ("VoiceShort" but "bgUrl"). A missing extra leaves the field
    // null.
    substitute.voiceShort = substitute.getIntent().getStringExtra("VoiceShort");
    substitute.voiceValues = substitute.getIntent().getStringExtra("VoiceValues");
    substitute.bgUrl = substitute.getIntent().getStringExtra("bgUrl");
    substitute.bgName = substitute.getIntent().getStringExtra("bgName");
  }
}
