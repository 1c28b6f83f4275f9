package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;

/**
 * Single entry point that supplies a PrivacyActivity instance with its dependencies.
 */
public interface PrivacyInjector {
  void inject(PrivacyActivity instance);
}
