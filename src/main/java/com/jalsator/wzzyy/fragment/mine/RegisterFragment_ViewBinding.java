/*
 * Binds RegisterFragment's views by id and routes clicks on the agreement link, send-code text,
 * back area and register button to its onClick. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind then clears the fragment's view fields and chains to the
 * base binding. The constructor calls super first so the base class's own bindings are in place.
 */
package com.jalsator.wzzyy.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterFragment target;

  private View view2131624580;

  private View view2131624392;

  private View view2131624395;

  private View view2131624328;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout and the fields must stay in step.
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'mTvUser' and method 'onClick'");
    target.mTvUser = Utils.castView(view, R.id.tv_user, "field 'mTvUser'", TextView.class);
    view2131624328 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.setPsdEdit = Utils.findRequiredViewAsType(source, R.id.set_psd_edit, "field 'setPsdEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCodeText' and method 'onClick'");
    target.sendCodeText = Utils.castView(view, R.id.send_code, "field 'sendCodeText'", TextView.class);
    view2131624392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131624580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view2131624395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAgree = null;
    target.mTvUser = null;
    target.codeEdit = null;
    target.setPsdEdit = null;
    target.phoneEdit = null;
    target.sendCodeText = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    view2131624328.setOnClickListener(null);
    view2131624328 = null;
    view2131624392.setOnClickListener(null);
    view2131624392 = null;
    view2131624580.setOnClickListener(null);
    view2131624580 = null;
    view2131624395.setOnClickListener(null);
    view2131624395 = null;

    super.unbind();
  }
}
