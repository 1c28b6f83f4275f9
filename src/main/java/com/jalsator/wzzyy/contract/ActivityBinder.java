/*
 * Gives presenters access to an Activity and adds nothing else to IView.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityBinder extends IView {

    Activity getActivity();
}
