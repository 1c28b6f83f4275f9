/*
 * Offers presenters two accessors, one for an Activity and one for a Fragment.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;

public interface FragmentView extends IView {

    Activity getActivity();

    Fragment getFragment();
}
