/*
 * Shows a WebView screen whose presenter is injected by Dagger. The bound WebView is exposed
 * through getWebView for the WebPageView contract. Its cache and two WebView database files are
 * wiped every time the screen stops.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.WebPageView;
import com.jalsator.wzzyy.di.component.DaggerWebViewComponent;
import com.jalsator.wzzyy.component.WebViewComponent;
import com.jalsator.mvp.presenter.WebViewPresenter;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebPageView {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The activity itself is passed as the module argument, and inject must run before the
        // presenter is used.
        WebViewComponent.Builder builder = DaggerWebViewComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_web_view;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void initData(Bundle bundle) {
        this.setTitle(R.string.title_web_view);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onStop() {
        super.onStop();
        // clearCache(true) also removes disk files, and with both databases deleted, cached pages
        // and stored web data do not carry over to the next visit.
        webView.clearCache(true);
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
    }

    @Override
    public void killMyself() {
        this.finish();
    }

}
