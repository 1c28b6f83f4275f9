/*
 * Binds ColorFragment's backLayout field to the ll_back view and clears it again on unbind,
 * building on the base fragment binding. The constructor sets the field after the base class has
 * bound its own views. unbind clears this field before delegating to the base, and a second unbind
 * throws IllegalStateException.
 */
package com.jalsator.wzzyy.fragment.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class ColorFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ColorFragment target;

  @UiThread
  public ColorFragment_ViewBinding(ColorFragment target, View source) {
    super(target, source);
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'backLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ColorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;

    super.unbind();
  }
}
