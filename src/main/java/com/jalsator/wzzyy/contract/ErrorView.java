/*
 * Lets presenters report an error message and reach the Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ErrorView extends IView {

    void showError(String message);

    Activity getActivity();
}
