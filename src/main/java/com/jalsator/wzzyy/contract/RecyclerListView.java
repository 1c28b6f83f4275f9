/*
 * A view contract giving callers a RecyclerView and the Activity that hosts it.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RecyclerListView extends IView {

    RecyclerView getRecyclerView();
    Activity getActivity();
}
