/*
 * Sets up the view's WebView when the lifecycle reaches ON_CREATE and loads an agreement page,
 * using the agreement_url string with the app name appended as the URL. Every link followed on
 * that page loads in the same WebView. mApplication must be set before ON_CREATE, because the URL
 * is read through it, and onDestroy clears it.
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
import com.jalsator.wzzyy.contract.ExtraModel;
import com.jalsator.wzzyy.contract.WebActivityView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AgreementPresenter extends BasePresenter<ExtraModel, WebActivityView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AgreementPresenter(ExtraModel model, WebActivityView rootView) {
        super(model, rootView);
    }

    /**
     * Runs once, at ON_CREATE, so the view must already be able to return its WebView at that
     * point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        WebSettings settings = mRootView.getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // so the page fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 设置是否支持缩放 默认是true
        settings.setSupportZoom(true);
        // 设置是否显示放大缩小的按钮
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // 设置是否支持缓存
        // LOAD_CACHE_ELSE_NETWORK，表示优先读取缓存，其次网络
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);// 支持文件读取
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置默认编码
        // The page start and finish callbacks only call super; the override that matters is
        // shouldOverrideUrlLoading.
        mRootView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                // return true;代表事件已经处理完成
                return true;
            }


        });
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
        // The app name is joined to agreement_url by plain string concatenation, with no encoding,
        // so the agreement_url string has to end where a value can be appended.
        String appString = mRootView.getActivity().getResources().getString(R.string.app_name);
        String url = mApplication.getString(R.string.agreement_url) + appString;
        mRootView.getWebView().loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs, onCreate can no longer build the URL, because it reads mApplication.
        this.mApplication = null;
    }

}
