/*
 * Declares injection of dependencies into a ForgetPwdActivity.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.ForgetPwdActivity;

public interface ForgetPwdActivityComponent {
    void inject(ForgetPwdActivity activity);
}
