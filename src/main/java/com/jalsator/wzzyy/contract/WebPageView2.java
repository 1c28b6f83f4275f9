/*
 * A view contract that hands callers a WebView plus its host Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.webkit.WebView;

import com.jess.arms.mvp.IView;

public interface WebPageView2 extends IView {
    WebView getWebView();
    Activity getActivity();
}
