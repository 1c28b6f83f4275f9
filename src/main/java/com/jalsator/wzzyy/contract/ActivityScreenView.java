/*
 * A view contract whose implementers return the Activity that shows them.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityScreenView extends IView {
    Activity getActivity();
}
