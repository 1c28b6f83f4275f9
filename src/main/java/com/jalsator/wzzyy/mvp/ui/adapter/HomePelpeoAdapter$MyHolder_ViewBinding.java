/*
 * Binds the voice row holder's play icon, select icon, portrait and name from the item view. The
 * play icon field is named imPlay but is looked up by the imgPlay id, so the id, not the field
 * name, decides which view is found. unbind nulls all four fields and throws if the bindings were
 * already cleared.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class HomePelpeoAdapter$MyHolder_ViewBinding implements Unbinder {
  private HomePelpeoAdapter.MyHolder target;

  public HomePelpeoAdapter$MyHolder_ViewBinding(HomePelpeoAdapter.MyHolder target, View source) {
    this.target = target;

    target.imPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imPlay'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.imgPortrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePelpeoAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imPlay = null;
    target.imgSelect = null;
    target.imgPortrait = null;
    target.tvName = null;
  }
}
