/*
 * Exposes an Activity together with the WebView a presenter drives.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.webkit.WebView;

import com.jess.arms.mvp.IView;

public interface WebActivityView extends IView {

    Activity getActivity();

    WebView getWebView();
}
