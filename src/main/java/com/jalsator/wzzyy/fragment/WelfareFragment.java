/*
 * Shows one fixed web page in a WebView, with a progress bar that follows the page load. Views are
 * bound before the base onCreateView call, so the bound fields are already set when that call
 * runs. The overridden base hooks hide the back control, load the page and set the title.
 * onDestroyView tears down the WebView and then releases the bindings.
 */
package com.jalsator.wzzyy.fragment;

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

import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;

public class WelfareFragment extends BaseFragment{

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;

    private String TAG = WelfareFragment.class.getSimpleName();
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welfare, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // The page load starts before JavaScript is enabled and before the chrome client is
        // attached, so that client only sees progress reported after it is set.
        webView.loadUrl("http://www.welfare.example/");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // After unbind the bound field is null, so a progress callback that arrives late
                // does nothing instead of touching a cleared view.
                if (GeneralUtils.isNotNull(progressBar)) {
                    // At 100 the bar is hidden. Any lower value shows it again with that progress,
                    // so a new page load makes it reappear.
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
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super.onDestroyView, while the bound WebView field is still set. The
        // unbind that follows clears it.
        webView.removeAllViews();
        webView.destroy();
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
