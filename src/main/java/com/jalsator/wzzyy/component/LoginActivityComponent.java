/*
 * Declares one method through which a LoginActivity receives its dependencies.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;

public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}
