/*
 * Connects FeedbackFragment's fields to views found in the given root. Clicks on the back layout
 * and the submit button are routed to the fragment's onClick. The constructor fills every field,
 * and unbind clears them and detaches both listeners. unbind may run only once.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;
import com.jalsator.wzzyy.R;

public class FeedbackFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FeedbackFragment target;

  /**
   * Holds the back layout so unbind can remove the listener set on it.
   */
  private View view2131690103;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131689827;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is missing from the layout, so every
    // field here is non-null after construction.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.input_feedback, "field 'feedbackEdit'", EditText.class);
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.ll_back, "field 'backLayout'", LinearLayout.class);
    view2131690103 = view;
    // ButterKnife's debouncing listener drops clicks that follow another in quick succession, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackResultTv = Utils.findRequiredViewAsType(source, R.id.feedback_result_tv, "field 'feedbackResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view2131689827 = view;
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
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.telEdit = null;
    target.backLayout = null;
    target.feedbackResultTv = null;

    // Removing the listeners stops the views from holding on to the fragment through the click
    // callbacks.
    view2131690103.setOnClickListener(null);
    view2131690103 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;

    super.unbind();
  }
}
