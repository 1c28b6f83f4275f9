/*
 * Lets presenters show a dialog message and reach the Activity and FragmentManager.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

public interface DialogView extends IView {
    void showDialog(String message);

    Activity getActivity();

    FragmentManager getManager();
}
