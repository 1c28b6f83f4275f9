/*
 * Binds LongVoiceListActivity's stateView, typeList and recyclerView fields to views found in
 * source, and routes clicks on the close view to target.onClick. unbind clears those fields and
 * the click listener so the views are no longer held, and it can run only once.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

public class LongVoiceListActivity_ViewBinding implements Unbinder {
    private LongVoiceListActivity target;

    private View view2131361874;

    public LongVoiceListActivity_ViewBinding(final LongVoiceListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has a different type.
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view2131361874 = view;
        // DebouncingOnClickListener ignores a click that arrives before it re-enables, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LongVoiceListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateView = null;
        target.typeList = null;
        target.recyclerView = null;

        // The close view's listener is removed as well, since it captures target.
        view2131361874.setOnClickListener(null);
        view2131361874 = null;
    }
}
