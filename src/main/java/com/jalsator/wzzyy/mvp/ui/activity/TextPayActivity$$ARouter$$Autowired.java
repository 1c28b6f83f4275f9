/*
 * Copies the "title", "length" and "filepath" intent extras into TextPayActivity's fields. A
 * missing "length" becomes 0 and a missing string becomes null. TextPayActivity runs this from
 * initView, so the values are in place before initData prices the text.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextPayActivity substitute = (TextPayActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.length = substitute.getIntent().getIntExtra("length", 0);
    substitute.filePath = substitute.getIntent().getStringExtra("filepath");
  }
}
