/*
 * Gives fragments a fixed start-up sequence and shared helpers for a progress dialog, toasts and
 * the soft keyboard. The four init hooks and the two callbacks at the end are empty here, for
 * subclasses to override. The base onCreateView returns null, so a subclass must return the view
 * it inflated rather than the value of super.
 */
package com.jalsator.texttospeechyuanli.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the earlier screens' fragments. A subclass inflates and binds its view, then calls
 * super.onCreateView, which runs setHeader, initViews, initData and initListeners in that order.
 */
public class BaseFragment extends Fragment implements CreateInit, PresentationLayerFunc, View.OnClickListener {
    /** The header title (R.id.tv_title), bound by BaseFragment_ViewBinding where the layout has one. */
    protected TextView title;
    /**
     * Built on the first showProgressDialog call and reused afterwards. hideProgressDialog relies
     * on it staying null until then.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHeader();
        initViews();
        initData();
        initListeners();
        // Null means this class supplies no view of its own.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            // The dialog takes the fragment's activity as its context, so the fragment must be
            // attached when this is called.
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideSoftKeyboard() {
        // A detached fragment has no activity, and a window with nothing focused has no token to
        // hide from. In either case the call is skipped.
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void showSoftKeyboard(View v) {
        // Focus is requested first because showSoftInput acts on the focused view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as if the user had not explicitly requested it, so
        // the system may decline to show it.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onSoftKeyBoardVisible(boolean visible, int windowBottom) {
    }

    @Override
    public void onClick(View v) {
    }
}
