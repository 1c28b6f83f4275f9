/*
 * Provides presenters with an Activity through its single added method.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityProviderView extends IView {
    Activity getActivity();
}
