/*
 * Contract for injecting the dependencies of a MoreDubbersTypeFragment instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.fragment.MoreDubbersTypeFragment;

public interface MoreDubbersTypeInjector {
  void inject(MoreDubbersTypeFragment instance);
}
