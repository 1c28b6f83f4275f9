/*
 * Lets the user edit the ringtone text, prefilled from the RealListBean extra "bean". It then
 * opens the /addPhone/activity route through ARouter with the edited text and the bean's player
 * id.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.CailingTemplatePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.DaggerCailingTemplateComponent;
import com.jalsator.wzzyy.contract.ToastView;
import com.jalsator.wzzyy.di.factory.CailingTemplateModule;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

/**
 * 彩铃文案: the ringtone text for the chosen dubber, starting from the template's own text; next
 * come the phone numbers.
 */
public class CailingTemplateActivity extends BaseActivity<CailingTemplatePresenter> implements ToastView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCailingTemplateComponent.builder()
                .appComponent(appComponent)
                .cailingTemplateModule(new CailingTemplateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cailing_template;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bean must be present, because a null extra makes the getText call below throw.
        RealBean.RealListBean bean = (RealBean.RealListBean) getIntent().getSerializableExtra("bean");
        EditText etContent = findViewById(R.id.et_content);
        etContent.setText(bean.getText());
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        // The text is read when next is tapped, so every edit made until then is sent. The keys
        // textContent and Dubbing_Id match the extras AddPhoneActivity reads, and with no file
        // extra that screen goes straight to payment.
        findViewById(R.id.tv_next).setOnClickListener(v -> ARouter.getInstance().build("/addPhone/activity")
                .withString("textContent", etContent.getText().toString())
                .withString("Dubbing_Id", bean.getPlayerId())
                .navigation());
    }
}
