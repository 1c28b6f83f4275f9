/*
 * Shows a fixed web page in a WebView, with a progress bar that is visible while loading and
 * hidden once progress reaches 100. onCreateView first destroys any WebView and binding left from
 * an earlier view, then inflates and binds anew. initData starts the load, enables JavaScript and
 * installs the progress callback. onDestroy destroys the WebView and releases the binding.
 */
package com.jalsator.texttospeechyuanli.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.wzzyy.R;

/**
 * 福利
 */
public class WelfareFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private String TAG = WelfareFragment.class.getSimpleName();
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated for the same fragment, the old WebView is emptied and
        // destroyed, and its binding released, before a new inflate replaces the fields.
        if(GeneralUtils.isNotNull(unbinder)) {
            if(GeneralUtils.isNotNull(webView)) {
                webView.removeAllViews();
                webView.destroy();
            }
            unbinder.unbind();
        }
        View view = inflater.inflate(R.layout.fragment_welfare, container, false);
        unbinder= ButterKnife.bind(this,view);

        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();

        webView.loadUrl("http://www.welfare.example/");

        webView.getSettings().setJavaScriptEnabled(true);
        // The chrome client is the only source of progress updates; no page-navigation client is
        // set.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar may already be unbound when a late progress callback arrives, hence the
                // null check.
                if(GeneralUtils.isNotNull(progressBar)) {
                    // A value of 100 means loading has finished; any lower value shows the bar and
                    // sets its level, so a reload makes the bar visible again.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.GONE);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("福利");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeAllViews runs before destroy, matching the teardown done in onCreateView.
        if(GeneralUtils.isNotNull(webView)) {
            webView.removeAllViews();
            webView.destroy();
        }
        if(GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
