/*
 * Contract whose single method injects dependencies into a StartupPageActivityActivity.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;

/**
 * 启动页Activity所依赖的Component
 */
public interface StartupPageActivityComponent {
    void inject(StartupPageActivityActivity activity);
}
