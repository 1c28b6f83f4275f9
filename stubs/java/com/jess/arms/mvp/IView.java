// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.mvp.IView.
package com.jess.arms.mvp;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void killMyself() {
    }
}
