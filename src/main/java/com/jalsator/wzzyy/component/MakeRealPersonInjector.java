/*
 * Contract for injecting the dependencies of a MakeRealPersonActivity instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.MakeRealPersonActivity;

public interface MakeRealPersonInjector {
  void inject(MakeRealPersonActivity instance);
}
