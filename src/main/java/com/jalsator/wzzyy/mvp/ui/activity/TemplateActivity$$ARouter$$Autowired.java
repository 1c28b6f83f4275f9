/*
 * Sets TemplateActivity.completeClass from the launching intent's "CompleteClass" string extra,
 * leaving it null when absent. TemplateActivity runs this through ARouter in initView, before
 * initData reads the field.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateActivity substitute = (TemplateActivity)target;
    substitute.completeClass = substitute.getIntent().getStringExtra("CompleteClass");
  }
}
