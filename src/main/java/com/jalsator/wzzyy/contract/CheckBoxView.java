/*
 * A view contract exposing a CheckBox widget and its host Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.widget.CheckBox;

import com.jess.arms.mvp.IView;

public interface CheckBoxView extends IView {
    CheckBox getCheckBox();
    Activity getActivity();
}
