/*
 * Finds the six row views of a MyWorkAdapter.MyWorkHolder: three action layouts, two text views
 * and the play icon. It stores them in the holder's fields. unbind sets every one of those fields
 * and the stored holder to null, and throws if it is called again.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class MyWorkAdapter$MyWorkHolder_ViewBinding implements Unbinder {
  private MyWorkAdapter.MyWorkHolder holder;

  public MyWorkAdapter$MyWorkHolder_ViewBinding(MyWorkAdapter.MyWorkHolder holder, View source) {
    this.holder = holder;

    // Each lookup requires that id under source with the stated class. A missing or mistyped view
    // fails with the quoted field name in the message.
    holder.llDelet = Utils.findRequiredViewAsType(source, R.id.ll_delet, "field 'llDelet'", LinearLayout.class);
    holder.llShape = Utils.findRequiredViewAsType(source, R.id.ll_shape, "field 'llShape'", LinearLayout.class);
    holder.llSetRing = Utils.findRequiredViewAsType(source, R.id.ll_set_ring, "field 'llSetRing'", LinearLayout.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWorkAdapter.MyWorkHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the stored holder to null first is what makes a second unbind throw at the check
    // above.
    this.holder = null;

    holder.llDelet = null;
    holder.llShape = null;
    holder.llSetRing = null;
    holder.tvName = null;
    holder.tvTime = null;
    holder.imgPlay = null;
  }
}
