/*
 * Exposes the widgets a search presenter reads and writes: an input EditText and its text, first
 * and second RecyclerViews, status, count and hint TextViews, and an integer from getLength. Its
 * name matches android.widget.SearchView, so code using both needs a qualified name.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface SearchView extends IView {

    Activity getActivity();

    EditText getInputField();

    RecyclerView getSecondList();

    RecyclerView getFirstList();

    String getInputText();

    TextView getStatusText();

    TextView getCountText();

    int getLength();

    TextView getHintText();
}
