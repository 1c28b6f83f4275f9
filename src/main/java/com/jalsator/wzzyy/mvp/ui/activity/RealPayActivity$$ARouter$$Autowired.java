/*
 * Copies content, dubbingId, price and length from the launching intent's extras into
 * RealPayActivity's fields. This runs when that activity calls ARouter.getInstance().inject(this).
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealPayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RealPayActivity substitute = (RealPayActivity)target;
        // Missing String extras become null.
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.dubbingId = substitute.getIntent().getStringExtra("dubbingId");
        // A missing length extra becomes 0. The count then shows 0 and 0 goes into the amount
        // calculation.
        substitute.length = substitute.getIntent().getIntExtra("length", 0);
        substitute.price = substitute.getIntent().getStringExtra("price");
    }
}
