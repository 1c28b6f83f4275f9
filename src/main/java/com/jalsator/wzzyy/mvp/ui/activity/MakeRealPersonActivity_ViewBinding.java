/*
 * Binds MakeRealPersonActivity's text field and counter, and sends clicks on the submit and back
 * views to onClick through debounced listeners. unbind undoes all of it.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalsator.wzzyy.R;

public class MakeRealPersonActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private MakeRealPersonActivity activity;

  private View submitView;

  private View backView;

  /**
   * The required lookups throw on a missing id, so a layout without any one of these views fails
   * when binding.
   */
  public MakeRealPersonActivity_ViewBinding(final MakeRealPersonActivity target, View source) {
    this.activity = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity reference first, then both fields, then removes both listeners so the
   * views no longer point at the activity.
   */
  @Override
  public void unbind() {
    MakeRealPersonActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.etContent = null;
    target.tvNumber = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
