package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.MakeActivity;

/**
 * Single entry point that supplies a MakeActivity instance with its dependencies.
 */
public interface MakeComponent {
  void inject(MakeActivity instance);
}
