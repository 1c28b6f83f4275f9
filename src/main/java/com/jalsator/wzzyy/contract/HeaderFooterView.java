/*
 * Hands presenters an Activity plus separate header and footer RecyclerViews to fill
 * independently.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface HeaderFooterView extends IView {

    Activity getActivity();

    RecyclerView getHeaderList();

    RecyclerView getFooterList();
}
