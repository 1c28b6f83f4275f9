// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.mvp.IModel.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
