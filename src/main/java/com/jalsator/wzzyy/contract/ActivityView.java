/*
 * Extends IView only with a getter returning the Activity for presenters.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();
}
