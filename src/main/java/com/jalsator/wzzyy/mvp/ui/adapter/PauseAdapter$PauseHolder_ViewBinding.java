/*
 * Finds a PauseAdapter.PauseHolder's seconds text and its divider view in the row, and stores them
 * in the holder. unbind sets both fields and the stored holder to null, and only once.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;

public class PauseAdapter$PauseHolder_ViewBinding implements Unbinder {
  private PauseAdapter.PauseHolder holder;

  public PauseAdapter$PauseHolder_ViewBinding(PauseAdapter.PauseHolder holder, View source) {
    this.holder = holder;

    holder.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // The divider is looked up as a plain View with no type cast, but its id must still be
    // present.
    holder.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    PauseAdapter.PauseHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // After this assignment, a repeated unbind throws at the check above.
    this.holder = null;

    holder.tvSecond = null;
    holder.viewLine = null;
  }
}
