/*
 * Fills the phone row holder's number text and delete icon from its item view, failing at
 * construction if either id is absent or holds another view type. unbind clears both fields and
 * the target reference, and calling it again throws IllegalStateException.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class AddPhoneAdapter$AddPhoneHolder_ViewBinding implements Unbinder {
  private AddPhoneAdapter.AddPhoneHolder target;

  public AddPhoneAdapter$AddPhoneHolder_ViewBinding(AddPhoneAdapter.AddPhoneHolder target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.imgDel, "field 'imgDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPhoneAdapter.AddPhoneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.imgDel = null;
  }
}
