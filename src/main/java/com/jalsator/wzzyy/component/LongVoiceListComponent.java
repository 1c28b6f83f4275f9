/*
 * Declares how LongVoiceListActivity gets injected and a builder that takes an AppComponent and a
 * HeaderFooterView before build() returns the component.
 */
package com.jalsator.wzzyy.component;

import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.contract.HeaderFooterView;
import com.jalsator.wzzyy.mvp.ui.activity.LongVoiceListActivity;

public interface LongVoiceListComponent {
    void inject(LongVoiceListActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(HeaderFooterView view);

        LongVoiceListComponent build();
    }
}
