/*
 * Wires PayActivity's eight annotated views and its four clickable views: back, pay and the two
 * payment-method rows. Every click passes through a debouncing listener into the single onClick,
 * which tells the views apart by id. unbind reverses the wiring and may run only once.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View backView;
    private View payView;
    private View aliView;
    private View wxView;

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // class, so any layout change must keep these ids and types.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.boxWx = Utils.findRequiredViewAsType(source, R.id.box_wx, "field 'boxWx'", CheckBox.class);
        target.boxAli = Utils.findRequiredViewAsType(source, R.id.box_ali, "field 'boxAli'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        // Each clickable view gets its own field only so unbind can detach its listener later.
        backView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap on pay reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The local view is reused for each clickable. The listeners capture only target, so
        // reusing it changes nothing already set.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_type, "method 'onClick'");
        aliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_type, "method 'onClick'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // target is nulled right after this check, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNum = null;
        target.tvMoney = null;
        target.tvPrice = null;
        target.tvAli = null;
        target.tvWx = null;
        target.boxWx = null;
        target.boxAli = null;

        // The listeners are removed before the references are dropped, so the views no longer call
        // into an activity whose fields are now null.
        backView.setOnClickListener(null);
        backView = null;
        payView.setOnClickListener(null);
        payView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        wxView.setOnClickListener(null);
        wxView = null;
    }
}
