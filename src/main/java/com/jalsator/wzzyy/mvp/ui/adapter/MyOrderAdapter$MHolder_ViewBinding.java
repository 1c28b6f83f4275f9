/*
 * Finds the portrait and three text views of a MyOrderAdapter.MHolder row inside its item view and
 * assigns them to the holder's fields. unbind sets those fields and the stored holder to null, and
 * may be called only once.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class MyOrderAdapter$MHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MHolder holder;

  public MyOrderAdapter$MHolder_ViewBinding(MyOrderAdapter.MHolder holder, View source) {
    this.holder = holder;

    // Each lookup requires the id to exist under source with the stated view class. Otherwise it
    // fails, naming the quoted field.
    holder.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    holder.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    holder.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    holder.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderAdapter.MHolder holder = this.holder;
    // A repeated unbind throws here, because the first call already set the stored holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgPortrait = null;
    holder.tvOrder = null;
    holder.tvPeople = null;
    holder.tvState = null;
  }
}
