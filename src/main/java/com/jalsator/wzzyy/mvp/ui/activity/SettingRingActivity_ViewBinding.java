/*
 * Binds SettingRingActivity's title, state view and list fields from a source view. It wires the
 * back and retry views to target.onClick through debouncing listeners. unbind reverses this once:
 * it nulls the three fields, removes both listeners and drops the kept views. A second call
 * throws.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.kennyc.view.MultiStateView;

public class SettingRingActivity_ViewBinding implements Unbinder {
  private SettingRingActivity target;

  /**
   * The back and retry views have no fields on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View viewIcBack;

  private View viewBtAgain;

  public SettingRingActivity_ViewBinding(final SettingRingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain a MultiStateView with this id.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    SettingRingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.multiStateView = null;
    target.recyclerView = null;

    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewBtAgain.setOnClickListener(null);
    viewBtAgain = null;
  }
}
