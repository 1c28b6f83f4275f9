/*
 * Binds the two lists and the state view of ShortAuditionListActivity from a source view. Retry
 * clicks go to target.onClick through a debouncing listener. unbind, allowed once, nulls those
 * three fields and detaches the listener.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.kennyc.view.MultiStateView;

public class ShortAuditionListActivity_ViewBinding implements Unbinder {
  private ShortAuditionListActivity target;

  private View viewBtAgain;

  public ShortAuditionListActivity_ViewBinding(final ShortAuditionListActivity target, View source) {
    this.target = target;

    View view;
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    target.anchorList = Utils.findRequiredViewAsType(source, R.id.anchor_list, "field 'anchorList'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    // bt_again has no field on the activity, so its view is kept in viewBtAgain for unbind.
    view = Utils.findRequiredView(source, R.id.bt_again, "method 'onClick'");
    viewBtAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShortAuditionListActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeList = null;
    target.anchorList = null;
    target.stateView = null;

    viewBtAgain.setOnClickListener(null);
    viewBtAgain = null;
  }
}
