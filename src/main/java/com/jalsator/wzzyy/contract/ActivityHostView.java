/*
 * A view contract whose implementers hand their host Activity to callers.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHostView extends IView {
    Activity getActivity();
}
