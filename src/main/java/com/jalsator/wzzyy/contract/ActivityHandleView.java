/*
 * Lets a presenter reach the Activity; the rest comes from IView.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHandleView extends IView {
    Activity getActivity();
}
