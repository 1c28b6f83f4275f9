/*
 * Shows a message, sets an integer audition progress, and gives presenters the Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showMessage(String message);

    void setAuditionState(int progress);

    Activity getActivity();
}
