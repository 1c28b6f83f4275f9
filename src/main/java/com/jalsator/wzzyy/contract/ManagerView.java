package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

public interface ManagerView extends IView {
    void showToast(String message);

    Activity getActivity();

    /**
     * Supplies a FragmentManager as well as the Activity for presenter use.
     */
    FragmentManager getManager();

    /** The music has arrived and its tabs can be bound. */
    void onDataLoaded();
}
