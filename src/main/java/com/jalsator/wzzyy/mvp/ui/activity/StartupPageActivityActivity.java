/*
 * Shows a splash image and, after a 2000 ms delay, opens MainActivity and finishes itself. On a
 * launch with no stored "sp_dialog" value, navigation waits for the agreement dialog's accept
 * callback, which stores the flag and initializes the SDKs first. On later launches the delayed
 * switch is scheduled straight away. One Handler carries the delayed navigation, and onDestroy
 * empties its queue.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.jalsator.wzzyy.app.AppLifecycle;
import com.jalsator.wzzyy.app.utils.JsonParamsUtils;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.PlaceholderView;
import com.jalsator.wzzyy.dialog.AgreementDialog;
import com.jalsator.wzzyy.component.StartupPageComponentImpl;
import com.jalsator.wzzyy.di.factory.StartupPageModule;
import com.jalsator.mvp.presenter.StartupPageActivityPresenter;
import com.jalsator.wzzyy.R;

/**
 * 欢迎页面
 */

public class StartupPageActivityActivity extends BaseActivity<StartupPageActivityPresenter> implements PlaceholderView {
    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;
    @BindView(R.id.imgStart)
    ImageView imgStart;


    android.app.Dialog dialog;

    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread. Both
     * startMainDelayed and onDestroy use it.
     */
    private Handler handler = new Handler(Looper.myLooper());

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        StartupPageComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new StartupPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setActivityStatusBarTransparent(this);
        return R.layout.activity_startup_page;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null drops every pending runnable. A back press during the 2000 ms wait
            // therefore does not still open MainActivity from a destroyed splash.
            handler.removeCallbacksAndMessages(null);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Glide.with(this).load(R.drawable.splash_bg).into(imgStart);

        // A missing or empty value means the agreement was never accepted. The callback stores "1"
        // so later launches take the else branch. It also initializes the SDKs before the switch
        // is scheduled, so the SDKs are ready by the time MainActivity starts.
        String is_show = DataHelper.getStringSF(this, "sp_dialog");
        if (ValidateUtils.isEmptyString(is_show)) {
            AgreementDialog.showAgreement(this, () -> {
                DataHelper.setStringSF(this, "sp_dialog", "1");
                AppLifecycle.initSdks();
                startMainDelayed(2000);
            });
        } else {
            Log.e(TAG, "initData: " + JsonParamsUtils.enabled + "___false___" + AppLifecycle.initialized);
            if (JsonParamsUtils.enabled) {
                startMainDelayed(2000);
            } else {
                startMainDelayed(2000);
            }
        }
    }

    /**
     * Posts one runnable that starts MainActivity and then finishes the splash, so back from
     * MainActivity does not return here.
     */
    private void startMainDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(StartupPageActivityActivity.this, MainActivity.class);
                StartupPageActivityActivity.this.startActivity(intent);
                StartupPageActivityActivity.this.finish();
            }
        }, delayMillis);
    }

    @Override
    public void hideLoading() {
    }


}
