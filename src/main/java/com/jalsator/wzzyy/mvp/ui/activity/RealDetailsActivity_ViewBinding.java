/*
 * Binds RealDetailsActivity's four view fields and wires the back, play and order views to its
 * onClick, then undoes all of that in unbind. Each clickable view is kept in its own field so
 * unbind can detach its listener later. The listeners pass the clicked view to onClick, which
 * tells them apart by id.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class RealDetailsActivity_ViewBinding implements Unbinder {
    private RealDetailsActivity target;

    /**
     * Held only so unbind can remove the listener. The anonymous listeners capture target, so
     * leaving them attached would keep the activity reachable from its views.
     */
    private View backView;
    private View playView;
    private View buttonView;

    public RealDetailsActivity_ViewBinding(final RealDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup before being stored in its own field.
        View view;
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.tvPriceDescription = Utils.findRequiredViewAsType(source, R.id.tv_price_description, "field 'tvPriceDescription'", TextView.class);
        // Throws when the layout lacks img_back, naming the onClick method in the message.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play, "method 'onClick'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RealDetailsActivity target = this.target;
        // Bindings can be cleared once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tvContent = null;
        target.imgPlay = null;
        target.tvPriceDescription = null;

        // Detaching each listener removes the views' hold on the activity through the captured
        // target.
        backView.setOnClickListener(null);
        backView = null;
        playView.setOnClickListener(null);
        playView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
