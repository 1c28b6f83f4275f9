/*
 * Another view contract that only adds access to the hosting Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView2 extends IView {
    Activity getActivity();
}
