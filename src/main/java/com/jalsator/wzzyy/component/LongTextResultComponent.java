/*
 * Declares injection for LongTextResultActivity, plus a Builder that takes an AppComponent and a
 * RecyclerListView before build returns the component.
 */
package com.jalsator.wzzyy.component;

import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.contract.RecyclerListView;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextResultActivity;

public interface LongTextResultComponent {
    void inject(LongTextResultActivity activity);
    /**
     * Each setter returns the Builder so calls can chain into build.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder view(RecyclerListView view);
        LongTextResultComponent build();
    }
}
