package com.jalsator.wzzyy.component;

import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.contract.WebPageView;
import com.jalsator.wzzyy.mvp.ui.activity.WebViewActivity;

/**
 * Single injection point for WebViewActivity, with a builder for its dependencies.
 */
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(WebPageView webPageView);

        WebViewComponent build();
    }
}
