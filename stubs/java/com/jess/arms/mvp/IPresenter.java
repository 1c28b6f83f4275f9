// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.mvp.IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
