/*
 * Declares injection for VipRechargeActivity, plus a Builder that takes an AppComponent and an
 * ItemListView before build returns the component.
 */
package com.jalsator.wzzyy.component;

import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.contract.ItemListView;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;

public interface VipRechargeComponent {
    void inject(VipRechargeActivity vipRechargeActivity);
    /**
     * The AppComponent setter is named setAppComponent here, unlike the sibling builders; each
     * setter returns the Builder for chaining.
     */
    interface Builder{
        Builder setAppComponent(AppComponent appComponent);
        Builder view(ItemListView itemListView);
        VipRechargeComponent build();
    }
}
