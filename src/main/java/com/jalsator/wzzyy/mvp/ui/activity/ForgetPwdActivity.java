/*
 * Password reset screen. The code button sends the typed phone number, together with the button
 * itself, to ForgetPwdPresenter. Confirm passes the phone number, the new password and the code
 * field to resetPassword.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.ForgetPwdPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.component.DaggerForgetPwdComponent;
import com.jalsator.wzzyy.contract.ActivityHandleView;
import com.jalsator.wzzyy.di.factory.ForgetPwdModule;

/**
 * 忘记密码: a code sent to the phone, then the new password.
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ActivityHandleView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent)
                .module(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EditText etPhone = findViewById(R.id.et_phone);
        TextView tvCode = findViewById(R.id.tv_code);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // The button is passed along with the number, which gives the presenter the view it can
        // update.
        tvCode.setOnClickListener(v -> mPresenter.sendVerifyCode(etPhone.getText().toString(), tvCode));
        // The phone number and password are read as strings at tap time, but the code field is
        // passed as a view, so the presenter reads and checks it itself.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> mPresenter.resetPassword(etPhone.getText().toString(),
                ((EditText) findViewById(R.id.et_pwd)).getText().toString(), findViewById(R.id.et_code)));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
