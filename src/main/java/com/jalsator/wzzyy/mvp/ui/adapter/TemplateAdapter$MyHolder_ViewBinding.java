/*
 * Binds TemplateAdapter.MyHolder's title, style icon and portrait views from an item layout, and
 * clears them again. findRequiredViewAsType throws when an id is missing or has the wrong view
 * type. unbind nulls the fields and may run only once.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalsator.wzzyy.R;

public class TemplateAdapter$MyHolder_ViewBinding implements Unbinder {
  private TemplateAdapter.MyHolder target;

  public TemplateAdapter$MyHolder_ViewBinding(TemplateAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgStyle = Utils.findRequiredViewAsType(source, R.id.imgStyle, "field 'imgStyle'", ImageView.class);
    // The field named portrait is bound from R.id.imgPortrait, so the id and field names differ.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.imgPortrait, "field 'portrait'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgStyle = null;
    target.portrait = null;
  }
}
