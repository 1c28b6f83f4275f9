/*
 * Declares injection for LongTextSpeechActivity, plus a Builder that takes an AppComponent and a
 * TtsSearchView before build returns the component.
 */
package com.jalsator.wzzyy.component;

import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.contract.TtsSearchView;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextSpeechActivity;

public interface LongTextSpeechComponent {
    void inject(LongTextSpeechActivity activity);
    /**
     * Each setter returns the Builder so calls can chain into build.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder view(TtsSearchView view);
        LongTextSpeechComponent build();
    }
}
