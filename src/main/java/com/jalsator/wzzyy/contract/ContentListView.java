/*
 * Hands presenters an Activity and a RecyclerView to fill with content items.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ContentListView extends IView {

    Activity getActivity();

    RecyclerView getContentList();
}
