/*
 * Contract for injecting the dependencies of a MoreDubbersActivity instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.MoreDubbersActivity;

public interface MoreDubbersInjector {
  void inject(MoreDubbersActivity instance);
}
