/*
 * Exposes an Activity to presenters; no other calls are declared here.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityGateway extends IView {

    Activity getActivity();
}
