/*
 * Binds FeedbackFragment's two edit fields, back layout and result text from the inflated layout.
 * It wires ll_back and submit_btn to the fragment's onClick through ButterKnife's debouncing
 * listener, which drops rapid repeat taps. The clickable views are kept in fields so unbind can
 * detach their listeners. unbind also nulls the fragment's fields and may run only once.
 */
package com.jalsator.wzzyy.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class FeedbackFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FeedbackFragment target;

  private View llBackView;

  private View submitBtnView;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    super(target, source);

    this.target = target;

    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.input_feedback, "field 'feedbackEdit'", EditText.class);
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
    View view;
    // ll_back is both a bound field and a click source, so one lookup serves both and the same
    // view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.ll_back, "field 'backLayout'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackResultTv = Utils.findRequiredViewAsType(source, R.id.feedback_result_tv, "field 'feedbackResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // Nulling target first makes a repeated unbind throw rather than touching already cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.telEdit = null;
    target.backLayout = null;
    target.feedbackResultTv = null;

    // Removing the listeners stops later taps from reaching a fragment whose view fields are now
    // null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    super.unbind();
  }
}
