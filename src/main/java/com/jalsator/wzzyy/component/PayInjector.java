package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.PayActivity;

/**
 * What PayComponent's builder hands back: the injection of PayActivity.
 */
public interface PayInjector {
  void inject(PayActivity instance);
}
