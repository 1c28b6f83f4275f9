/*
 * Exposes an Activity, a cover ImageView and three RecyclerViews, named hot, recent and favourite
 * lists, that a presenter fills.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ImageListView extends IView {

    Activity getActivity();

    ImageView getCoverImage();

    RecyclerView getHotList();

    RecyclerView getRecentList();

    RecyclerView getFavList();
}
