/*
 * Reports a load failure message to the screen and gives Activity access.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LoadErrorView extends IView {
    void showLoadError(String message);

    Activity getActivity();
}
