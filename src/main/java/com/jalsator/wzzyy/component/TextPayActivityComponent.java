/*
 * Declares one method through which a TextPayActivity receives its dependencies.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.TextPayActivity;

public interface TextPayActivityComponent {
    void inject(TextPayActivity activity);
}
