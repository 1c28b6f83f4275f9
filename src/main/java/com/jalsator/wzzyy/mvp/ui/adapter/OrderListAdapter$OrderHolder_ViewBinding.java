/*
 * Finds the title, order id, time and money text views of an OrderListAdapter.OrderHolder row and
 * stores them in the holder's fields. unbind sets all four fields and the stored holder to null,
 * and a second call throws.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jalsator.wzzyy.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderListAdapter$OrderHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderHolder holder;

  public OrderListAdapter$OrderHolder_ViewBinding(OrderListAdapter.OrderHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup demands the id be present under source as a TextView, and fails with the quoted
    // field name otherwise.
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // After this assignment, any further unbind call hits the check above and throws.
    this.holder = null;

    holder.title = null;
    holder.orderId = null;
    holder.time = null;
    holder.money = null;
  }
}
