/*
 * Declares one method through which an AboutUsActivity receives its dependencies.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.AboutUsActivity;

public interface AboutUsActivityComponent {
    void inject(AboutUsActivity activity);
}
