/*
 * Connects AnchorFragment's view fields and retry click to the inflated layout, and later undoes
 * that link. The constructor finds the list, back row and state view by id, throwing if one is
 * missing or of the wrong type. Clicks on again_load go to target.onClick through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls those fields, detaches
 * the listener, then lets the base binding release its own views.
 */
package com.jalsator.texttospeechyuanli.fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;
import com.jalsator.wzzyy.R;

public class AnchorFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnchorFragment target;

  private View again_load;

  @UiThread
  public AnchorFragment_ViewBinding(final AnchorFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.expandableLv = Utils.findRequiredViewAsType(source, R.id.expandable_lv, "field 'expandableLv'", ExpandableListView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'backLayout'", LinearLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    again_load = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLv = null;
    target.backLayout = null;
    target.multiStateView = null;

    again_load.setOnClickListener(null);
    again_load = null;

    super.unbind();
  }
}
