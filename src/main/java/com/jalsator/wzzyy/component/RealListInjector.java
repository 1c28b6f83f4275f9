/*
 * Declares an inject method that fills a RealListActivity instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.RealListActivity;

public interface RealListInjector {
    void inject(RealListActivity instance);
}
