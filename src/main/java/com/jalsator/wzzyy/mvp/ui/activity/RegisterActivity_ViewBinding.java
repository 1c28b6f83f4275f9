/*
 * Binds RegisterActivity's views and click handlers from a source view, then undoes that binding.
 * The constructor looks up each required view by id and stores five of them in the activity's
 * fields. It routes clicks on five views to target.onClick through debouncing listeners and keeps
 * its own reference to each clickable view. unbind may run only once after construction: it nulls
 * the activity's fields, detaches each listener and drops the kept views.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the listener. It is the same view that the constructor stores
   * in target.tvCode.
   */
  private View viewTvCode;

  private View viewTvBack;

  private View viewBtnRegister;

  private View viewTvPrivacy;

  private View viewTvAgreement;

  /**
   * source must contain every id used below. A missing id or a wrong view type throws from Utils,
   * and any fields already assigned stay set on the activity.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_code is both a field and a click source, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    // doClick passes the clicked view on so the activity's onClick can switch on its id. The
    // debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_back has a click handler but no field, so this kept reference is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etPwd = null;
    target.etCode = null;

    // Listeners are removed through the kept views rather than the target fields, which were just
    // nulled and which most of these views never had.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
