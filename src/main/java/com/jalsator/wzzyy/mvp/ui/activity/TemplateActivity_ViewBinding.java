/*
 * Binds TemplateActivity's title, list and state view, and sends clicks on the close and reload
 * views to its single onClick, which tells them apart by id. The two click views are kept in
 * fields so unbind can detach their listeners. unbind also nulls the activity's bound fields and
 * may run only once.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.kennyc.view.MultiStateView;

public class TemplateActivity_ViewBinding implements Unbinder {
    private TemplateActivity target;

    private View backView;

    private View reloadView;

    public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvTemplate, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        view = Utils.findRequiredView(source, R.id.llClose, "method 'onClick'");
        backView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been let through. A quick double tap on reload therefore starts a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemplateActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.stateView = null;

        // Each listener is removed before its view reference is dropped. This leaves no listener
        // on a view still holding a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
