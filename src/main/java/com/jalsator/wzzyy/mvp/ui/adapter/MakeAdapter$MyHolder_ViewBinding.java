/*
 * Finds the three row views of a MakeAdapter.MyHolder inside its item view and stores them in the
 * holder's fields. unbind later sets those fields and its own holder reference to null, and may
 * succeed only once.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class MakeAdapter$MyHolder_ViewBinding implements Unbinder {
  private MakeAdapter.MyHolder holder;

  /**
   * Each lookup requires the id to be present under source and the view to be of the given class.
   * The quoted field name appears in the error raised when a lookup fails.
   */
  public MakeAdapter$MyHolder_ViewBinding(MakeAdapter.MyHolder holder, View source) {
    this.holder = holder;

    holder.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    holder.imgSelectRed = Utils.findRequiredViewAsType(source, R.id.img_select_red, "field 'imgSelectRed'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeAdapter.MyHolder holder = this.holder;
    // A second unbind fails here because the first call already set the stored holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgPortrait = null;
    holder.imgSelectRed = null;
    holder.tvName = null;
  }
}
