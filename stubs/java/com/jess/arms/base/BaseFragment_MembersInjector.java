// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.base.BaseFragment_MembersInjector.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Only the static setter is here; Dagger's generated injector also implements MembersInjector,
 * with create and injectMembers.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
