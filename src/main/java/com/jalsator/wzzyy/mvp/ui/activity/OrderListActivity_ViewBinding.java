/*
 * Connects OrderListActivity's annotated fields to views in the inflated layout and routes the
 * back button to its onClick. unbind undoes all of this and may be called only once.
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

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View backView;

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different class, so
        // the layout ids and the field types must agree.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        // The view is kept only so unbind can detach its listener. The debouncing listener ignores
        // further clicks until the current one has been handled.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // target is cleared on the next line, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.stateView = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
