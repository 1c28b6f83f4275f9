/*
 * Lets a presenter hand a titled MyOrderAdapter to the screen and reach its Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.jalsator.wzzyy.mvp.ui.adapter.MyOrderAdapter;

public interface OrderAdapterView extends IView {

    void setOrderAdapter(String title, MyOrderAdapter mAdapter);

    Activity getActivity();
}
