/*
 * Finds the four row views of a MoreDubbersAdapter.MoreHolder inside its item view and stores them
 * in the holder's fields. The portrait is looked up as a CircularImageView. unbind sets all four
 * fields and the stored holder to null, and may run only once.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.mvp.ui.widget.CircularImageView;

public class MoreDubbersAdapter$MoreHolder_ViewBinding implements Unbinder {
  private MoreDubbersAdapter.MoreHolder holder;

  public MoreDubbersAdapter$MoreHolder_ViewBinding(MoreDubbersAdapter.MoreHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails if the id is missing from source or the view is not of the requested
    // class. The quoted field name is used in that failure message.
    holder.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", CircularImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    holder.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreDubbersAdapter.MoreHolder holder = this.holder;
    // Throws on a repeated unbind, since the first call already set the stored holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgPortrait = null;
    holder.tvName = null;
    holder.imgPlay = null;
    holder.imgSelect = null;
  }
}
