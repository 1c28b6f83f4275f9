/*
 * Gives presenters a FragmentActivity plus the left and right RecyclerViews to populate
 * separately.
 */
package com.jalsator.wzzyy.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface DualListView extends IView {

    FragmentActivity getActivity();

    RecyclerView getLeftList();

    RecyclerView getRightList();
}
