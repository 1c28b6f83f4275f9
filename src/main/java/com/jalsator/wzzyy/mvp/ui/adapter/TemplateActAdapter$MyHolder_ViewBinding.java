/*
 * Binds TemplateActAdapter.MyHolder's title, people, use and portrait views from an item layout,
 * and clears them again. The constructor throws through findRequiredViewAsType when an id is
 * absent or has the wrong view type. unbind nulls every field and throws if called again.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalsator.wzzyy.R;

public class TemplateActAdapter$MyHolder_ViewBinding implements Unbinder {
  private TemplateActAdapter.MyHolder target;

  public TemplateActAdapter$MyHolder_ViewBinding(TemplateActAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tvUse, "field 'tvUse'", TextView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.imgPortrait, "field 'imgPortrait'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateActAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, the null check above rejects any repeated unbind.
    this.target = null;

    target.tvName = null;
    target.tvPeople = null;
    target.tvUse = null;
    target.imgPortrait = null;
  }
}
