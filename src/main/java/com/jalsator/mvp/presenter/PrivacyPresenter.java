/*
 * Sets up the WebView supplied by the view and loads a page built from two string resources once
 * the view reaches ON_CREATE. onCreate configures the settings, keeps link navigation inside the
 * WebView and then starts the load; the model is never called. onDestroy drops the Application
 * reference, which onCreate reads to build the URL.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.contract.SettingsModel;
import com.jalsator.wzzyy.contract.WebPageView2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PrivacyPresenter extends BasePresenter<SettingsModel, WebPageView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PrivacyPresenter(SettingsModel model, WebPageView2 view) {
        super(model, view);
    }

    /**
     * Runs as a lifecycle observer at ON_CREATE, so the view's WebView must already exist by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        WebSettings webSettings = mRootView.getWebView().getSettings();
        //开启javascript支持
        webSettings.setJavaScriptEnabled(true);
        //设置webview使用宽视口
        webSettings.setUseWideViewPort(true);
        //设置webview启动缩放
        webSettings.setLoadWithOverviewMode(true);
        //设置webview可以缩放页面
        webSettings.setSupportZoom(true);
        //设置webview的缩放按钮
        webSettings.setBuiltInZoomControls(true);
        //webview缩放时不显示+-按钮
        webSettings.setDisplayZoomControls(false);
        //设置webview缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //允许网页文件访问
        webSettings.setAllowFileAccess(true);
        // Page scripts may open new windows on their own, and images load without any extra
        // request from the page.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Pages that declare no charset are decoded as UTF-8.
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置webviewclient
        mRootView.getWebView().setWebViewClient(new WebViewClient() {

            // These page callbacks only defer to the default behaviour.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // Every link is loaded in this same WebView, and returning true stops the system from
            // handing the URL to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //设置WebChromeClient
        mRootView.getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });
        // The URL is the about resource with the app name appended directly, with no separator
        // added, so the resource must end where the name should begin.
        String title = mRootView.getActivity().getResources().getString(R.string.app_name);
        String baseUrl = application.getString(R.string.about);
        mRootView.getWebView().loadUrl(baseUrl + title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
