/*
 * Binds PrivacyActivity's title and WebView fields and its back button, and clears them again in
 * unbind.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    private View backView;

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // This lookup throws if the layout has no webView id or the view under that id is not a
        // WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        backView = view;
        // The listener is debounced, so further taps are ignored until the current one has reached
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.webView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
