/*
 * Shows a privacy page in a WebView. Dagger injection wires the presenter with this activity as
 * its WebPageView2. initView picks the layout, and initData only sets the title. Loading the page
 * is left to whatever obtains the WebView through getWebView. The back button and killMyself
 * finish the activity, and the loading callbacks do nothing.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.component.PrivacyComponent;
import com.jalsator.wzzyy.di.factory.PrivacyAdapter;
import com.jalsator.wzzyy.contract.WebPageView2;
import com.jalsator.mvp.presenter.PrivacyPresenter;

public class PrivacyActivity extends BaseActivity<PrivacyPresenter> implements WebPageView2 {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    // Injects this screen's dependencies through its Dagger component
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // PrivacyAdapter is given this activity as the view for the component built here.
        PrivacyComponent.builder()
                .appComponent(appComponent)
                .privacyAdapter(new PrivacyAdapter(this))
                .build()
                .inject(this);
    }


    @Override
    public WebView getWebView() {
        // Returns the bound field, which is null before binding and after
        // PrivacyActivity_ViewBinding.unbind.
        return this.webView;
    }

    @OnClick({R.id.btn_left})
    protected void onClick(View v) {
        if(v.getId()==R.id.btn_left){
            finish();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    // Sets up the views once the layout is in place
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(R.string.title_privacy);
    }

    // Returns the layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
