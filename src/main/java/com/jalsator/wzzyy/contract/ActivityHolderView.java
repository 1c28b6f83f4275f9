/*
 * Adds an Activity getter to IView and declares nothing more.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHolderView extends IView {
    Activity getActivity();
}
