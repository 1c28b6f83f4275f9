package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.ProgressActivity;

/**
 * Single entry point that supplies a ProgressActivity instance with its dependencies.
 */
public interface ProgressInjector {
  void inject(ProgressActivity instance);
}
