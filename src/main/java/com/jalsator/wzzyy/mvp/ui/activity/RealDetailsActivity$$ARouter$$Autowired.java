/*
 * Fills RealDetailsActivity's id and price fields from the String extras of the intent that
 * started it. ARouter runs this when the activity calls ARouter.getInstance().inject(this).
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RealDetailsActivity substitute = (RealDetailsActivity)target;
        // getStringExtra returns null when the extra is missing, so id and price may be null.
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.price = substitute.getIntent().getStringExtra("price");
    }
}
