/*
 * Connects the problem row holder's problem and answer text views to the item view by id and
 * clears them on unbind. Binding throws if either view is missing or is not a TextView, and
 * unbinding twice throws IllegalStateException.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class CommonRvAdapter$CHolder_ViewBinding implements Unbinder {
  private CommonRvAdapter.CHolder target;

  public CommonRvAdapter$CHolder_ViewBinding(CommonRvAdapter.CHolder target, View source) {
    this.target = target;

    target.tvProble = Utils.findRequiredViewAsType(source, R.id.tvProble, "field 'tvProble'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonRvAdapter.CHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProble = null;
    target.tvAnswer = null;
  }
}
