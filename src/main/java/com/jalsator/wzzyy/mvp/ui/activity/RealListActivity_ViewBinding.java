/*
 * Binds RealListActivity's state view and list and sends clicks on the back view to its onClick.
 * unbind clears both fields and removes that listener.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

public class RealListActivity_ViewBinding implements Unbinder {
    private RealListActivity target;

    private View backView;

    public RealListActivity_ViewBinding(final RealListActivity target, View source) {
        this.target = target;

        View view;
        // The field stateView maps to the layout id multiStateView; a missing or differently typed
        // view throws here.
        target.stateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'stateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        // Rapid repeat clicks are dropped, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RealListActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateView = null;
        target.recyclerView = null;

        // Removing the listener releases the reference to the activity that it captured.
        backView.setOnClickListener(null);
        backView = null;
    }
}
