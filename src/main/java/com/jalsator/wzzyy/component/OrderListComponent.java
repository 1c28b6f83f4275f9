/*
 * Declares one method, inject, taking an OrderListActivity; no builder is declared here.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.OrderListActivity;

public interface OrderListComponent {
    void inject(OrderListActivity activity);
}
