/*
 * Declares how PurchaseHistoryActivity gets injected, plus a Builder that takes an AppComponent
 * and a ContentListView before build().
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.contract.ContentListView;
import com.jalsator.wzzyy.mvp.ui.activity.PurchaseHistoryActivity;

public interface PurchaseHistoryComponent {
    void inject(PurchaseHistoryActivity activity);

    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PurchaseHistoryComponent build();

        Builder module(ContentListView module);
    }
}
