/*
 * Contract with one method that injects a TemplateActivity.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.TemplateActivity;

/**
 * 模板页Activity所依赖的Component
 */
public interface TemplateActivityComponent {

    void inject(TemplateActivity activity);
}
