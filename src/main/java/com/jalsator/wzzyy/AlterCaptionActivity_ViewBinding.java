/*
 * Binds AlterCaptionActivity's annotated fields to views found by id, and routes clicks on the
 * back, right-text and caption views to the activity's onClick. The constructor sets every field
 * and listener in one pass. unbind later nulls those fields and detaches the listeners. It keeps
 * its own references to the three clickable views so the listeners can still be removed after the
 * activity's fields are cleared. Unbinding a second time throws.
 */
package com.jalsator.wzzyy;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlterCaptionActivity_ViewBinding implements Unbinder {
  private AlterCaptionActivity target;

  private View llBackView;
  private View rightTvView;
  private View captionTvView;

  @UiThread
  public AlterCaptionActivity_ViewBinding(AlterCaptionActivity target) {
    // The activity's decor view serves as the search root, so every id below must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterCaptionActivity_ViewBinding(final AlterCaptionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent, and uses the description text in its error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.ll_back, "field 'backLayout'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores further clicks in quick succession, so a double tap on "完成"
    // does not render the image twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.tv_right, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.caption_tv, "field 'captionTv' and method 'onClick'");
    target.captionTv = Utils.castView(view, R.id.caption_tv, "field 'captionTv'", TextView.class);
    captionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.styleRv = Utils.findRequiredViewAsType(source, R.id.style_rv, "field 'styleRv'", RecyclerView.class);
    target.ttfRv = Utils.findRequiredViewAsType(source, R.id.ttf_rv, "field 'ttfRv'", RecyclerView.class);
    target.textSizeSb = Utils.findRequiredViewAsType(source, R.id.text_size_sb, "field 'textSizeSb'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterCaptionActivity target = this.target;
    // Clearing target first makes a second call hit this check instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backLayout = null;
    target.rightTv = null;
    target.captionTv = null;
    target.styleRv = null;
    target.ttfRv = null;
    target.textSizeSb = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    captionTvView.setOnClickListener(null);
    captionTvView = null;
  }
}
