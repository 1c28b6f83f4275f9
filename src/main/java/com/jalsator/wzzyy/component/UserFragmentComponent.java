/*
 * Declares one method through which a UserFragment receives its dependencies.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.fragment.UserFragment;

public interface UserFragmentComponent {
    void inject(UserFragment fragment);
}
