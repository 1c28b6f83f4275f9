/*
 * Shows a tip message on the screen and gives presenters the Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface TipView extends IView {
    void showTip(String message);

    Activity getActivity();
}
