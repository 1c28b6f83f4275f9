package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;

/**
 * Single entry point that supplies a MainActivity instance with its dependencies.
 */
public interface MainComponent {
  void inject(MainActivity instance);
}
