/*
 * Binder for MyWorkActivity. The constructor assigns the title, state view and RecyclerView fields
 * and routes clicks on the back view to the activity's onClick. That view is kept so unbind can
 * remove its listener, and unbind throws if it is called a second time.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

public class MyWorkActivity_ViewBinding implements Unbinder {

    private MyWorkActivity target;

    private View backView;

    public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here, with the quoted field name in the
        // message.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The debouncing listener passes the clicked view to onClick, where only the back id has a
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyWorkActivity target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.stateView = null;
        target.recyclerView = null;

        // Removing the listener releases the anonymous class that refers to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
