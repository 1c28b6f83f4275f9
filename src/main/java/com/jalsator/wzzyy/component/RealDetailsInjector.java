/*
 * Declares an inject method that fills a RealDetailsActivity instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.RealDetailsActivity;

public interface RealDetailsInjector {
    void inject(RealDetailsActivity instance);
}
