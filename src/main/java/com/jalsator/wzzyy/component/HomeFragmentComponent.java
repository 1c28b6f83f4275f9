/*
 * Contract for injecting dependencies into a HomeFragment instance.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {

    void inject(HomeFragment fragment);

}
