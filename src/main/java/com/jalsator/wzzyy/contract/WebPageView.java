/*
 * Hands presenters the page's WebView through its only added call.
 */
package com.jalsator.wzzyy.contract;

import android.webkit.WebView;

import com.jess.arms.mvp.IView;

public interface WebPageView extends IView {

    WebView getWebView();
}
