/*
 * Binds RealListAdapter.RHolde's four view fields (portrait, name, description and price) to views
 * under a list item, and clears them again. The constructor fails fast through
 * findRequiredViewAsType if an id is missing or has another type. unbind nulls the fields and
 * throws on any call after the first.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalsator.wzzyy.R;

public class RealListAdapter$RHolde_ViewBinding implements Unbinder {
  private RealListAdapter.RHolde target;

  public RealListAdapter$RHolde_ViewBinding(RealListAdapter.RHolde target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.imgPortrait, "field 'imgPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RealListAdapter.RHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the IllegalStateException check above.
    this.target = null;

    target.imgPortrait = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvPrice = null;
  }
}
