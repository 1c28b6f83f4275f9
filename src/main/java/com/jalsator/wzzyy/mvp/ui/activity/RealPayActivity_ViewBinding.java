/*
 * Binds RealPayActivity's seven view fields and routes clicks on the pay, two payment-option and
 * back views to its onClick. Each clickable view is kept so unbind can detach it. The constructor
 * throws if any of these ids is missing from the layout or a field's view has another type. unbind
 * clears the activity's fields and listeners once, and throws if called again.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class RealPayActivity_ViewBinding implements Unbinder {
    private RealPayActivity target;

    /**
     * Kept only for unbind, which must remove each listener because every anonymous listener
     * captures target.
     */
    private View paidView;
    private View aliView;
    private View wxView;
    private View backView;

    public RealPayActivity_ViewBinding(final RealPayActivity target, View source) {
        this.target = target;

        // Reused for each of the four clickable lookups.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
        // The field keeps its own name, cBox_ali, which is also what the error message reports if
        // cbox_ali is missing.
        target.cBox_ali = Utils.findRequiredViewAsType(source, R.id.cbox_ali, "field 'cBox_ali'", CheckBox.class);
        target.tvWxColor = Utils.findRequiredViewAsType(source, R.id.tv_wx_color, "field 'tvWxColor'", TextView.class);
        target.cBoxWx = Utils.findRequiredViewAsType(source, R.id.cbox_wx, "field 'cBoxWx'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_paid, "method 'onClick'");
        paidView = view;
        // A second click arriving right after the first is dropped, so a double tap on pay calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onClick'");
        aliView = view;
        // Each option row gets its own listener; onClick tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view here is tv_back, not img_back as on the details and list screens.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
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
        RealPayActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call trips this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvMoney = null;
        target.tvNum = null;
        target.tvAliPay = null;
        target.cBox_ali = null;
        target.tvWxColor = null;
        target.cBoxWx = null;

        // Listeners are detached so the views stop referencing the activity through the captured
        // target.
        paidView.setOnClickListener(null);
        paidView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
