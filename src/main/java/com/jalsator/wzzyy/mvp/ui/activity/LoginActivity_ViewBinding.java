/*
 * Connects LoginActivity to its layout. The constructor looks up six fields and nine clickable
 * views by id, gives each clickable view a listener that forwards to onClick, and keeps each one
 * in a field so unbind can reach it later. unbind may run only once: it clears the activity's view
 * fields and removes every listener, so the views no longer reference the activity.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private LoginActivity target;

    /**
     * Kept references to the clickable views, one per onClick id, so unbind can remove their
     * listeners.
     */
    private View view2131362870;
    private View view2131362913;
    private View view2131363360;
    private View view2131363315;
    private View view2131362169;
    private View view2131362175;
    private View view2131363387;
    private View view2131363355;
    private View view2131363245;

    /**
     * Must run after the layout is set on the activity, because every lookup is required and fails
     * when its id is absent from source.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or is of another type; the quoted
        // description names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.wxQQLogin = Utils.findRequiredViewAsType(source, R.id.wxQQLogin, "field 'wxQQLogin'", LinearLayout.class);
        target.googleLL = Utils.findRequiredViewAsType(source, R.id.google_ll, "field 'googleLL'", LinearLayout.class);
        // The local view is reused for every clickable lookup, so its value is copied into a
        // dedicated field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131362870 = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        view2131362913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
        view2131363360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
        view2131363315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_login, "method 'onClick'");
        view2131362169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login, "method 'onClick'");
        view2131362175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
        view2131363387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
        view2131363355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The Google button is wired like the others even though initData hides its container; its
        // listener only fires while that row is visible.
        view = Utils.findRequiredView(source, R.id.login_google, "method 'onClick'");
        view2131363245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears target before anything else, so a repeated call throws instead of touching views that
     * are already released.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etPhone = null;
        target.etPwd = null;
        target.checkBox = null;
        target.wxQQLogin = null;
        target.googleLL = null;

        // Setting the listener to null drops the anonymous listener that captured target, so the
        // view no longer holds the activity.
        view2131362870.setOnClickListener(null);
        view2131362870 = null;
        view2131362913.setOnClickListener(null);
        view2131362913 = null;
        view2131363360.setOnClickListener(null);
        view2131363360 = null;
        view2131363315.setOnClickListener(null);
        view2131363315 = null;
        view2131362169.setOnClickListener(null);
        view2131362169 = null;
        view2131362175.setOnClickListener(null);
        view2131362175 = null;
        view2131363387.setOnClickListener(null);
        view2131363387 = null;
        view2131363355.setOnClickListener(null);
        view2131363355 = null;
        view2131363245.setOnClickListener(null);
        view2131363245 = null;
    }
}
