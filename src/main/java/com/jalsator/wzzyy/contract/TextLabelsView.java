/*
 * Exposes an Activity and four TextViews, named name, time, price and description, that presenters
 * fill.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface TextLabelsView extends IView {

    Activity getActivity();

    TextView getNameText();

    TextView getTimeText();

    TextView getPriceText();

    TextView getDescText();
}
