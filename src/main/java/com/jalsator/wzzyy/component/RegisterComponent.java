/*
 * Declares a single method that injects dependencies into a RegisterActivity.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.RegisterActivity;

public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
