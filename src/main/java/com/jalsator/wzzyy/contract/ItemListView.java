/*
 * Gives presenters an Activity, the RecyclerView holding items, and the TextView used as its
 * title.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ItemListView extends IView {

    Activity getActivity();

    RecyclerView getItemList();

    TextView getTitleText();
}
