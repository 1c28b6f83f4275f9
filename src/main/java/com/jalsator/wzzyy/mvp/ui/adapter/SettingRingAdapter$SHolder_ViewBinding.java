/*
 * Binds SettingRingAdapter.SHolder's three view fields to views under an item layout, and clears
 * them again. Each lookup uses findRequiredViewAsType, which throws if the id is missing or the
 * view has another type. unbind nulls the fields and rejects a second call with
 * IllegalStateException.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalsator.wzzyy.R;

public class SettingRingAdapter$SHolder_ViewBinding implements Unbinder {
  private SettingRingAdapter.SHolder target;

  public SettingRingAdapter$SHolder_ViewBinding(SettingRingAdapter.SHolder target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.imgPortrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingRingAdapter.SHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields turns a repeated unbind into the exception above.
    this.target = null;

    target.imgPortrait = null;
    target.tvName = null;
    target.tvDescribe = null;
  }
}
