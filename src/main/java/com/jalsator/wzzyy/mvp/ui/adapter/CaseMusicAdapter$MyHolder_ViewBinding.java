/*
 * Binds the case music row holder's name text, background image and play-state icon from the item
 * view by id, throwing at construction if any is missing or of the wrong type. unbind drops all
 * three references and the target, and a repeat call throws IllegalStateException.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class CaseMusicAdapter$MyHolder_ViewBinding implements Unbinder {
  private CaseMusicAdapter.MyHolder target;

  public CaseMusicAdapter$MyHolder_ViewBinding(CaseMusicAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.imgPlayState = Utils.findRequiredViewAsType(source, R.id.imgPlayState, "field 'imgPlayState'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaseMusicAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgBg = null;
    target.imgPlayState = null;
  }
}
