/*
 * Registers a new account from a phone number, password and SMS verification code. Dagger injects
 * this activity through a RegisterModule, the framework inflates activity_register, and initData
 * sets the title. Clicks either finish, ask the presenter to send a code for the entered phone,
 * ask it to register, or open the privacy or user agreement screen through ARouter paths. The
 * presenter receives the tvCode view and the etCode field themselves, not just their text.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.ActivityBinder;
import com.jalsator.wzzyy.di.component.DaggerRegisterComponent;
import com.jalsator.wzzyy.di.factory.RegisterModule;
import com.jalsator.mvp.presenter.RegisterPresenter;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements ActivityBinder {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new RegisterModule(RegisterActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState){
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_register; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @OnClick({R.id.tv_back, R.id.tv_code, R.id.btn_register, R.id.tv_privacy, R.id.tv_agreement})
    protected void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_back: //返回
                finish();
                break;
            case R.id.tv_code: //验证码
                // The phone text is read at click time, so an empty field is passed as an empty
                // string. tvCode is handed over as a view.
                mPresenter.requestSmsCode(etPhone.getText().toString(), tvCode);
                break;
            case R.id.btn_register: //确认注册
                // Phone and password go as strings, while the code field is passed as the EditText
                // itself.
                mPresenter.register3(etPhone.getText().toString(), etPwd.getText().toString(), etCode);
                break;
            case R.id.tv_privacy: //隐私协议
                // Opens whichever activity is registered under this route path; the agreement case
                // below works the same way.
                ARouter.getInstance().build("/Privacy/Activity").navigation();
                break;
            case R.id.tv_agreement: //用户协议
                ARouter.getInstance().build("/Agreement/Activity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar styling was already applied in initView; this only fills the title.
        tvTitle.setText(R.string.register);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
