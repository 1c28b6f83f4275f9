/*
 * Exposes both the Activity and the Fragment a presenter works through.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;

public interface FragmentHostView extends IView {

    Activity getActivity();

    Fragment getFragment();
}
