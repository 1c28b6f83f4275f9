/*
 * Looks up the recharge screen's views by resource id in a source view hierarchy, stores them in
 * the activity's fields and attaches click listeners, and unbind undoes all of it. The constructor
 * must finish before the activity reads any bound field, and unbind can run only once. Each
 * listener is a DebouncingOnClickListener, so taps on several bound views in quick succession are
 * not all delivered.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;

public class VipRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; setting it to null marks the bindings as cleared.
   */
  private VipRechargeActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; tvPay and again_load
   * have no activity field, so these are the only references to them.
   */
  private View llAliView;

  private View llWxView;

  private View clickView;

  private View otherClickView;

  public VipRechargeActivity_ViewBinding(final VipRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // llAli is both a field and a click source, so it is fetched untyped once and then cast; a
    // missing id or a view that is not a LinearLayout throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.llAli, "field 'llAli' and method 'onClick'");
    target.llAli = Utils.castView(view, R.id.llAli, "field 'llAli'", LinearLayout.class);
    llAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClick, which must tell them apart by the view
        // passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.llWx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tvAli, "field 'tvAli'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'tvWx'", TextView.class);
    target.boxAli = Utils.findRequiredViewAsType(source, R.id.box_ali, "field 'boxAli'", CheckBox.class);
    target.boxWx = Utils.findRequiredViewAsType(source, R.id.box_wx, "field 'boxWx'", CheckBox.class);
    target.imgAliPay = Utils.findRequiredViewAsType(source, R.id.imgAliPay, "field 'imgAliPay'", ImageView.class);
    target.imgWxPay = Utils.findRequiredViewAsType(source, R.id.imgWxPay, "field 'imgWxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipRechargeActivity target = this.target;
    // Unbinding a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.recyclerView = null;
    target.tvBalance = null;
    target.llAli = null;
    target.llWx = null;
    target.tvAli = null;
    target.tvWx = null;
    target.boxAli = null;
    target.boxWx = null;
    target.imgAliPay = null;
    target.imgWxPay = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    llAliView.setOnClickListener(null);
    llAliView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
