package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.MyOrderActivity;

/**
 * Single entry point that supplies a MyOrderActivity instance with its dependencies.
 */
public interface MyOrderComponent {
  void injectMyOrderActivity(MyOrderActivity instance);
}
