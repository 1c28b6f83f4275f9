/*
 * Shows a web page under the user agreement title. The Agreement component injects
 * AgreementPresenter with a module holding this activity, and getWebView and getActivity expose
 * the WebView and this activity through WebActivityView.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.DaggerAgreementComponent;
import com.jalsator.wzzyy.contract.WebActivityView;
import com.jalsator.wzzyy.di.factory.AgreementModule;
import com.jalsator.mvp.presenter.AgreementPresenter;

/**
 * The user agreement page: a titled WebView that AgreementPresenter loads.
 */
public class AgreementActivity extends BaseActivity<AgreementPresenter> implements WebActivityView {

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAgreementComponent.builder()
                .appComponent(appComponent)
                .agreementModule(new AgreementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reuses the activity_privacy layout, and the title set in initData is what marks this as
        // the user agreement page.
        return R.layout.activity_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.user_agreement);
        findViewById(R.id.btn_left).setOnClickListener(v -> finish());
    }

    @Override
    public WebView getWebView() {
        // Looks the WebView up on every call instead of caching it, so a call made before the
        // content view is set returns null.
        return findViewById(R.id.webView);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
