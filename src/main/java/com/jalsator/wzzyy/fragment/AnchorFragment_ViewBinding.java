/*
 * Connects AnchorFragment's view fields to the views in the inflated layout by id. Clicks on the
 * again_load view reach its onClick through a debouncing listener that drops rapid repeat taps.
 * The constructor does every lookup and fails if a required view is absent. unbind reverses this:
 * it clears the fields and the listener, then lets the base binding clear its own.
 */
package com.jalsator.wzzyy.fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class AnchorFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnchorFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131624504;

  @UiThread
  public AnchorFragment_ViewBinding(final AnchorFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.expandableLv = Utils.findRequiredViewAsType(source, R.id.expandable_lv, "field 'expandableLv'", ExpandableListView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'backLayout'", LinearLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    view2131624504 = view;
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
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLv = null;
    target.backLayout = null;
    target.multiStateView = null;

    view2131624504.setOnClickListener(null);
    view2131624504 = null;

    super.unbind();
  }
}
