/*
 * Copies four string extras from the launching Intent into MakeActivity's package-private fields
 * when ARouter injection runs. An extra that is absent leaves its field null.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakeActivity substitute = (MakeActivity)target;
    // Intent keys are case-sensitive: the voice extras use capitalised keys, while the background
    // extras do not.
    substitute.voiceShort = substitute.getIntent().getStringExtra("VoiceShort");
    substitute.voiceValues = substitute.getIntent().getStringExtra("VoiceValues");
    substitute.bgUrl = substitute.getIntent().getStringExtra("bgUrl");
    substitute.bgName = substitute.getIntent().getStringExtra("bgName");
  }
}
