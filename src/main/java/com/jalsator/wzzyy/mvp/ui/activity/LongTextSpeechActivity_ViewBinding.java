/*
 * Binds LongTextSpeechActivity's state container, text field, two lists and two labels, and routes
 * four buttons through debouncing listeners to its onClick. The audition label is both a field and
 * a click target, so it is found once and then cast. unbind clears every field and listener and
 * throws on a second call.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

public class LongTextSpeechActivity_ViewBinding implements Unbinder {
    private LongTextSpeechActivity target;

    /**
     * Clickable views kept so unbind can detach their listeners. The audition label is referenced
     * both here and in the activity.
     */
    private View view2131363298;
    private View view2131363322;
    private View view2131363369;
    private View view2131361874;

    public LongTextSpeechActivity_ViewBinding(final LongTextSpeechActivity target, View source) {
        this.target = target;

        View view;
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
        target.anchorList = Utils.findRequiredViewAsType(source, R.id.anchorList, "field 'anchorList'", RecyclerView.class);
        // One required lookup serves both the field and the click binding. castView checks that
        // the found view is a TextView and names the field in the error if it is not.
        view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
        target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
        view2131363298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The action button reaches onClick, which opens the presenter's settings popup.
        view = Utils.findRequiredView(source, R.id.action, "method 'onClick'");
        view2131363322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view2131363369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Every listener passes the clicked view itself, so onClick can switch on its id.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view2131361874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls target first so a repeated call throws, then clears the six activity fields before
     * detaching the four listeners.
     */
    @Override
    public void unbind() {
        LongTextSpeechActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateView = null;
        target.etContent = null;
        target.typeList = null;
        target.anchorList = null;
        target.tvAudition = null;
        target.tvNumber = null;

        // Removing the listener drops the anonymous class that captured the activity.
        view2131363298.setOnClickListener(null);
        view2131363298 = null;
        view2131363322.setOnClickListener(null);
        view2131363322 = null;
        view2131363369.setOnClickListener(null);
        view2131363369 = null;
        view2131361874.setOnClickListener(null);
        view2131361874 = null;
    }
}
