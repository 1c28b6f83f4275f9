/*
 * Declares the injection contract for FeedbackActivity. Its Builder collects an AppComponent and a
 * LoadingView, then build() returns the component.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.contract.LoadingView;
import com.jalsator.wzzyy.mvp.ui.activity.FeedbackActivity;

public interface FeedbackActivityComponent {

    void inject(FeedbackActivity feedbackActivity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder feedbackModule(LoadingView loadingView);

        FeedbackActivityComponent build();
    }
}
