/*
 * Declares a single method that injects dependencies into a RealPayActivity.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.RealPayActivity;

public interface RealPayComponent {
    void inject(RealPayActivity activity);
}
