/*
 * Passes a title and a RealListAdapter to the screen through one call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IView;
import com.jalsator.wzzyy.mvp.ui.adapter.RealListAdapter;

public interface RealListView extends IView {

    void showRealList(String title, RealListAdapter mAdapter);
}
