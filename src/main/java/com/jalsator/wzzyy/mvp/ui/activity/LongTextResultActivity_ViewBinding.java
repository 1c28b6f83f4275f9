/*
 * Binds LongTextResultActivity's state container and list, and routes the close and save buttons
 * through debouncing listeners to its onClick. unbind clears those fields and listeners and throws
 * if it is called a second time.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

/**
 * 长文本合成结果
 */
public class LongTextResultActivity_ViewBinding implements Unbinder {
    private LongTextResultActivity target;

    /**
     * Stored so unbind can remove the close and save listeners.
     */
    private View view2131361874;
    private View view2131363321;

    public LongTextResultActivity_ViewBinding(final LongTextResultActivity target, View source) {
        this.target = target;

        View view;
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Both buttons forward to the same onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view2131361874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        view2131363321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LongTextResultActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateView = null;
        target.recyclerView = null;

        view2131361874.setOnClickListener(null);
        view2131361874 = null;
        view2131363321.setOnClickListener(null);
        view2131363321 = null;
    }
}
