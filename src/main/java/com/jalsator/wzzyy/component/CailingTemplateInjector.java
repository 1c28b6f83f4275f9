/*
 * Contract for injecting the dependencies of a CailingTemplateActivity instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.CailingTemplateActivity;

public interface CailingTemplateInjector {
  void inject(CailingTemplateActivity instance);
}
