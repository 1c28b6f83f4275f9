/*
 * Exposes an Activity, a search EditText and its current text, result and search RecyclerViews,
 * and an integer from getLength.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface TtsSearchView extends IView {

    Activity getActivity();

    EditText getSearchInput();

    RecyclerView getResultList();

    RecyclerView getSearchList();

    String getSearchText();

    int getLength();
}
