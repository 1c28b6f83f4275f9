/*
 * Extends IView with one call that hands presenters an Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityAccessor extends IView {
    Activity getActivity();
}
