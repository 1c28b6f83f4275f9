/*
 * Shows a text-entry dialog and copies its current text into the static inputText field on every
 * edit. The confirm button runs the caller's click listener, which can read InputDialog.inputText.
 * The confirm path never closes the dialog, so dismissInput has to be called for that. Cancel
 * clears the text and closes the dialog. As with the other dialogs, showInput keeps one static
 * instance and replaces any that is showing.
 */
package com.jalsator.wzzyy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsator.wzzyy.R;

import java.lang.ref.WeakReference;

/**
 * 输入对话框
 */
public class InputDialog extends Dialog implements DialogInterface.OnCancelListener {

    private static volatile InputDialog instance;
    /**
     * Shared by all instances. It is reset to empty when a dialog is built or cancelled through
     * its button, and otherwise holds the latest text typed.
     */
    public static String inputText = "";
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    public InputDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.base_dialog);
        initView(context, listener);
    }

    private void initView(Context context, View.OnClickListener listener) {
        contextRef = new WeakReference<>(context);
        inputText = "";
        View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog_input, null);
        EditText etInput = (EditText) view.findViewById(R.id.et_input);
        TextView confirmTv = (TextView) view.findViewById(R.id.confirmTv);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancelTv);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Cancel dismisses this dialog directly and leaves the static instance set. Later
        // showInput or dismissInput calls see that it is not showing and simply replace or clear
        // it.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputDialog.inputText = "";
                InputDialog.this.dismiss();
            }
        });

        // Confirm passes the click straight to the caller, and this dialog adds no closing or
        // checking of its own.
        confirmTv.setOnClickListener(listener);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole field is read on each change, so inputText always matches what is
                // displayed. For example, typing "ac" and then inserting "b" in the middle leaves
                // it as "abc".
                inputText = etInput.getText().toString();
            }
        });

        setOnCancelListener(this);
    }


    public synchronized static void showInput(Context context, View.OnClickListener listener) {
        showInput(context, listener, true);
    }

    /**
     * No key listener is installed, so with cancelable true (which the two-argument overload
     * passes) the back key can cancel the dialog. In that case inputText keeps its last value,
     * because onCancel does nothing.
     */
    public synchronized static void showInput(Context context, View.OnClickListener listener, boolean cancelable) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance = new InputDialog(context, listener);

        instance.setCancelable(cancelable);
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    public synchronized static void dismissInput() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
