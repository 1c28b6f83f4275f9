/*
 * Declares one method through which an AddPhoneActivity receives its dependencies.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.AddPhoneActivity;

public interface AddPhoneActivityComponent {
    void inject(AddPhoneActivity addPhoneActivity);
}
