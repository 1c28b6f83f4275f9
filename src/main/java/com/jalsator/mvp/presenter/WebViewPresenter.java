/*
 * Sets up the hosted WebView when the view is created. It enables JavaScript, fit-to-width layout,
 * pinch zoom, cache-first loading and file access, then registers a MarketJsBridge under the name
 * "android" and loads a fixed page. All setup happens in onCreate, and onDestroy only defers to
 * the base class.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.webkit.WebSettings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.bridge.MarketJsBridge;
import com.jalsator.wzzyy.contract.SimpleModel;
import com.jalsator.wzzyy.contract.WebPageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WebViewPresenter extends BasePresenter<SimpleModel, WebPageView> {
    RxErrorHandler errorHandler;
    Application    application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created fresh in onCreate and exposed to page scripts, which call it through the window
     * object named "android".
     */
    private MarketJsBridge jsInterface;

    public WebViewPresenter(SimpleModel model, WebPageView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        jsInterface = new MarketJsBridge();
        WebSettings settings = mRootView.getWebView().getSettings();
        // JavaScript has to be enabled for the registered bridge to be reachable from the page.
        settings.setJavaScriptEnabled(true); // 设置支持javascript

        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);  //使用宽视口
        // Works together with the wide viewport above: the page lays out at its own width and is
        // then zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //缩放操作
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件
        // Built-in zoom stays active while the on-screen buttons are hidden, so zooming happens
        // only by pinch gestures.
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //缓存设置
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存

        settings.setAllowFileAccess(true);   //设置可以访问文件
        // Registered before loadUrl so the interface already exists when the page's scripts first
        // run.
        mRootView.getWebView().addJavascriptInterface(jsInterface, "android");//添加js监听 这样html就能调用客户端

        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8"); //设置编码格式

        // Loaded last, so the page is fetched with every setting above already applied.
        mRootView.getWebView().loadUrl("http://admin.promo.example/prompte/appList.html?packages=com.jalsator.wzzyy");//加载需要显示的网页
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
