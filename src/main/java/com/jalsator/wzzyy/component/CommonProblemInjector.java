/*
 * Contract for injecting the dependencies of a CommonProblemActivity instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.CommonProblemActivity;

public interface CommonProblemInjector {
  void inject(CommonProblemActivity instance);
}
