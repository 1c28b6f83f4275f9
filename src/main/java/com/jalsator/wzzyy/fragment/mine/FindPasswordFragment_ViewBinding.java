/*
 * Connects FindPasswordFragment to its layout: the constructor runs the base binding, looks up
 * each required view by id, stores it in the fragment's fields and routes clicks on the four
 * clickable views to the fragment's onClick. unbind undoes this by clearing the fields and
 * detaching the listeners before handing over to the base unbind, and it may run only once per
 * binding.
 */
package com.jalsator.wzzyy.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class FindPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses null as the already-unbound marker.
   */
  private FindPasswordFragment target;

  /**
   * Views that got click listeners are kept so unbind can detach them.
   */
  private View tvUserView;
  private View registerBtnView;
  private View sendCodeView;
  private View llBackView;

  @UiThread
  public FindPasswordFragment_ViewBinding(final FindPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout lacking any of these views cannot be bound.
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'mTvUser' and method 'onClick'");
    target.mTvUser = Utils.castView(view, R.id.tv_user, "field 'mTvUser'", TextView.class);
    tvUserView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.register_btn, "field 'findBtn'", Button.class);
    registerBtnView = view;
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
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back has no field, only the click method, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so any later unbind hits the check above.
    this.target = null;

    target.mCbAgree = null;
    target.mTvUser = null;
    target.findBtn = null;
    target.codeEdit = null;
    target.setPsdEdit = null;
    target.phoneEdit = null;
    target.sendCodeText = null;

    tvUserView.setOnClickListener(null);
    tvUserView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
