/*
 * Adds a single Activity accessor to IView for presenters that need one.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityCarrier extends IView {
    Activity getActivity();
}
