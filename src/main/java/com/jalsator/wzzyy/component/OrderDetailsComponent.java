/*
 * Declares an injector for OrderDetailsActivity with a nested Builder taking a TextLabelsView and
 * an AppComponent, each setter returning the Builder so calls can chain before build().
 */
package com.jalsator.wzzyy.component;

import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.contract.TextLabelsView;
import com.jalsator.wzzyy.mvp.ui.activity.OrderDetailsActivity;

public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);
    interface Builder {
        Builder setModule(TextLabelsView textLabelsView);//用于给构造函数传人 textLabelsView

        Builder setAppComponent(AppComponent appComponent);//用于给构造函数传人 appComponent

        OrderDetailsComponent build();
    }
}
