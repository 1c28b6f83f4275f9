/*
 * Injection contract for ShortTextSpeechActivity. Its Builder takes an AppComponent and a
 * SearchView, the view passed through shortTextSpeechModule, before build().
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.contract.SearchView;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;

public interface ShortTextSpeechActivityComponent {

    void inject(ShortTextSpeechActivity stsa);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder shortTextSpeechModule(SearchView view);

        ShortTextSpeechActivityComponent build();
    }
}
