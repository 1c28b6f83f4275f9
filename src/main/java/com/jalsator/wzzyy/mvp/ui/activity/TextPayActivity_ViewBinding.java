/*
 * Binds the seven TextPayActivity views (title, count, price, two method labels and two
 * checkboxes). Clicks on the close, pay and two payment-row views go to the activity's onClick,
 * which dispatches by id. Each click view is kept in its own field so unbind can remove its
 * listener. unbind also clears the activity's fields and throws if called twice.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class TextPayActivity_ViewBinding implements Unbinder {
    private TextPayActivity target;

    private View backView;

    private View payView;

    private View aliRowView;

    private View wxRowView;

    /**
     * Each lookup throws when the layout lacks the id or holds a different view type. A layout
     * change that drops one of these views therefore fails while binding, not later through a null
     * field.
     */
    public TextPayActivity_ViewBinding(final TextPayActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvAli = Utils.findRequiredViewAsType(source, R.id.tvAli, "field 'tvAli'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'tvWx'", TextView.class);
        target.boxAli = Utils.findRequiredViewAsType(source, R.id.cbox_ali, "field 'boxAli'", CheckBox.class);
        target.boxWx = Utils.findRequiredViewAsType(source, R.id.cbox_wx, "field 'boxWx'", CheckBox.class);
        // The local view is reused for every click target. The field set right after it keeps that
        // particular view for unbind.
        view = Utils.findRequiredView(source, R.id.llClose, "method 'onClick'");
        backView = view;
        // All four listeners forward the same view to one onClick. Adding a click target means a
        // new case there as well as a new binding here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPay, "method 'onClick'");
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAli, "method 'onClick'");
        aliRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWx, "method 'onClick'");
        wxRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TextPayActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNum = null;
        target.tvMoney = null;
        target.tvAli = null;
        target.tvWx = null;
        target.boxAli = null;
        target.boxWx = null;

        // Each stored view has its listener removed before the field is dropped. This leaves no
        // listener, each of which refers to the activity, attached to a view.
        backView.setOnClickListener(null);
        backView = null;
        payView.setOnClickListener(null);
        payView = null;
        aliRowView.setOnClickListener(null);
        aliRowView = null;
        wxRowView.setOnClickListener(null);
        wxRowView = null;
    }
}
