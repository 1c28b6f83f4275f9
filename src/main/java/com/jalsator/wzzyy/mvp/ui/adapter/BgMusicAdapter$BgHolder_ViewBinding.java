/*
 * Attaches the background music row holder's name and sub text views, play icon and a plain View
 * field from the item view by id; the last is fetched without a cast because its field is a bare
 * View. unbind nulls all four fields and throws if called a second time.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class BgMusicAdapter$BgHolder_ViewBinding implements Unbinder {
  private BgMusicAdapter.BgHolder target;

  public BgMusicAdapter$BgHolder_ViewBinding(BgMusicAdapter.BgHolder target, View source) {
    this.target = target;

    target.tvBgName = Utils.findRequiredViewAsType(source, R.id.tvBgName, "field 'tvBgName'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    BgMusicAdapter.BgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBgName = null;
    target.tvSub = null;
    target.imgPlay = null;
    target.view = null;
  }
}
