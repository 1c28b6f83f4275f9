/*
 * Exposes toMarket to page JavaScript. It opens the store details page for the given package by
 * starting a VIEW intent on a market details URI.
 */
package com.jalsator.wzzyy.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.jess.arms.utils.LogUtils;

/**
 * Android调用市场JS
 */

public class MarketJsBridge {
    private Intent buildMarketIntent(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        return intent;
    }

    @JavascriptInterface
    public void toMarket(String appName,String packageName,String path){
        // appName and path are only logged; the package name alone selects the page.
        LogUtils.debugInfo("xxxxxx  appName "+appName+" packageName "+packageName +"  path "+path);
        com.jess.arms.utils.ArmsUtils.startActivity(buildMarketIntent(packageName));
    }
}
