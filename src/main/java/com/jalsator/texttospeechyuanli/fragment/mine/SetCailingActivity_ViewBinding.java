/*
 * Binds eight views of a SetCailingActivity layout to that activity's fields and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root view. unbind() nulls every field it set.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class SetCailingActivity_ViewBinding implements Unbinder {
  private SetCailingActivity target;

  @UiThread
  public SetCailingActivity_ViewBinding(SetCailingActivity target) {
    // The decor view only holds the layout after the activity has called setContentView, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCailingActivity_ViewBinding(SetCailingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the quoted
    // field name goes into that error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", LinearLayout.class);
    target.setcailingAdd = Utils.findRequiredViewAsType(source, R.id.setcailing_add, "field 'setcailingAdd'", Button.class);
    target.setcailingOk = Utils.findRequiredViewAsType(source, R.id.setcailing_ok, "field 'setcailingOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCailingActivity target = this.target;
    // The first unbind() clears target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.titleLayout = null;
    target.frameLayout = null;
    target.setcailingAdd = null;
    target.setcailingOk = null;
  }
}
