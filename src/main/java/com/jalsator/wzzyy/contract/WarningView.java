/*
 * Shows a warning message on the screen and gives presenters the Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface WarningView extends IView {
    void showWarning(String message);

    Activity getActivity();
}
