/*
 * Login screen that collects a phone number and password and hands them, with the agreement
 * checkbox, to LoginPresenter. Other buttons open the register, password-recovery, agreement and
 * privacy screens, or start third-party or Google sign-in. LoginActivity_ViewBinding binds the
 * views and forwards every listed click to onClick. The Google path runs through signInLauncher:
 * onClick launches the client's sign-in intent, the launcher callback reads the account from the
 * returned intent, and handleSignInResult passes its id and display name to the presenter. Every
 * branch except navigation uses mPresenter, which the injection in setupActivityComponent
 * supplies.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.contract.CheckBoxView;
import com.jalsator.wzzyy.component.LoginComponentImpl;
import com.jalsator.wzzyy.di.factory.LoginModule;
import com.jalsator.mvp.presenter.LoginPresenter;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements CheckBoxView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.et_pwd)
    EditText etPwd;//密码
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.wxQQLogin)
    LinearLayout wxQQLogin;
    @BindView(R.id.google_ll)
    LinearLayout googleLL;
    /**
     * Google sign-in client. While it is null the Google branch of onClick returns without doing
     * anything, so sign-in can only start once a client has been assigned.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * Switches the status bar to dark icons on a light background, then returns the layout id that
     * the base activity inflates before views are bound.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        //状态栏白底黑字
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_login;
    }

    /**
     * Builds the login component from the app-wide component and a LoginModule holding this view,
     * then injects this activity so mPresenter is ready for the click handlers.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LoginComponentImpl.Builder builder = LoginComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(new LoginModule(this));
        builder.build().inject(this);
    }

    /**
     * Lets the presenter read the agreement checkbox through the CheckBoxView contract.
     */
    @Override
    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * Both loading callbacks are empty, so this screen shows no progress indicator while the
     * presenter works.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles all nine bound buttons. Each click arrives through a debouncing listener, so rapid
     * repeats are dropped before they reach this method.
     */
    @OnClick({R.id.back, R.id.login, R.id.register, R.id.forget_pwd, R.id.qq_login, R.id.wx_login,
            R.id.agreement, R.id.privacy, R.id.login_google})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://关闭页面
                finish();
                break;
            case R.id.login://登录
                // No checks happen here: the field text and the checkbox itself go to the
                // presenter as they are, so any handling of empty input or an unticked box is left
                // to login2.
                mPresenter.login2(etPhone.getText().toString(), etPwd.getText().toString(), checkBox);
                break;
            case R.id.register://注册页面
                // Navigation is by path string, and each path must match the route registered for
                // its destination screen.
                ARouter.getInstance().build("/register/activity").navigation();
                break;
            case R.id.forget_pwd://忘记密码
                ARouter.getInstance().build("/ForgetPwd/Activity").navigation();
                break;
            case R.id.qq_login://QQ登录
                // Both third-party buttons share one presenter method and are told apart only by
                // the key string.
                mPresenter.thirdPartyLogin("qq");
                break;
            case R.id.wx_login://微信登录
                mPresenter.thirdPartyLogin("wx");
                break;
            case R.id.agreement://服务协议
                ARouter.getInstance().build("/Agreement/Activity").navigation();
                break;
            case R.id.privacy://隐私政策
                ARouter.getInstance().build("/Privacy/Activity").navigation();
                break;
            case R.id.login_google://登录
                // Unlike the phone login, the Google branch checks the agreement box itself and
                // stops with a toast if it is unticked.
                if (!checkBox.isChecked()) {
                    ToastUtils.showToast(this, getString(R.string.agree_protocol));
                    return;
                }
                if (googleSignInClient == null) {
                    return;
                }
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // The result comes back in the signInLauncher callback, not in this method.
                signInLauncher.launch(signInIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed. AndroidX requires result launchers to be registered before the activity reaches
     * STARTED.
     */
    ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Reads the account from the returned intent whatever the result code. A cancelled or
            // failed sign-in therefore surfaces as an ApiException in handleSignInResult rather
            // than being filtered here.
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            handleSignInResult(task);
        }
    });

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the phone-login title with the third-party row visible and the Google row hidden,
        // so the Google button is not visible after setup.
        tvTitle.setText(R.string.phone_login);
        wxQQLogin.setVisibility(View.VISIBLE);
        googleLL.setVisibility(View.GONE);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which jumps to the catch block
            // and skips registration.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            com.jess.arms.utils.LogUtils.debugInfo(TAG, "account--------------->>>" + account.getId() + account.getDisplayName() + " ," + account.getAccount().name + " ,");
            // On success the Google account id and display name are handed to the presenter's
            // register2.
            mPresenter.register2(account.getId(), account.getDisplayName());
        } catch (ApiException e) {
            // Failures are only logged, with the numeric status code and its readable name; the
            // user sees no message.
            com.jess.arms.utils.LogUtils.debugInfo(TAG, "signInResult:failed code=" + e.getStatusCode() + "  " + GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
        }
    }
}
