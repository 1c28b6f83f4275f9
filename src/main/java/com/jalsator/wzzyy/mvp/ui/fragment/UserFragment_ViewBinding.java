/*
 * Binds the views of a user fragment's inflated layout to that fragment and routes taps to it. The
 * constructor looks up each view by resource id under the given root, stores nine of them into
 * fragment fields and attaches a click listener to sixteen of them, each forwarding to
 * fragment.onClick. unbind reverses this: it clears the fragment fields, detaches each listener
 * and drops the held views. A binding works once only: construct it after the layout exists, and
 * call unbind a single time when the fragment's views are torn down.
 */
package com.jalsator.wzzyy.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsator.wzzyy.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment. unbind nulls it, and that null is what makes a second unbind
   * call throw.
   */
  private UserFragment fragment;

  /**
   * Each *View field holds a click target so unbind can remove its listener later. Views bound
   * only for clicks, such as llMyReportView, have no fragment field and are kept here for that
   * reason alone.
   */
  private View imgOutView;

  private View tvUserIdView;

  private View llRecordView;

  private View llMyOrderView;

  private View rlCancellationView;

  private View rlVipView;

  private View llMyReportView;

  private View llAddressView;

  private View rlFeedbackView;

  private View rlSettingView;

  private View rlNoticeView;

  private View rlServiceView;

  private View rlPolicyView;

  private View llMoneyView;

  private View llPhbView;

  private View barImgHongbaoView;

  /**
   * source is the root the ids are searched under. findRequiredView throws IllegalStateException,
   * naming the description string, when an id is absent, so a layout missing any of these ids
   * fails here rather than at a later tap.
   */
  public UserFragment_ViewBinding(final UserFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    View view;
    // A view that is both a fragment field and a click target is fetched once, then cast and
    // stored, so the same View object gets the listener and lands in the field.
    view = Utils.findRequiredView(source, R.id.img_out, "field 'imgOut' and method 'onClick'");
    fragment.imgOut = Utils.castView(view, R.id.img_out, "field 'imgOut'", ImageView.class);
    imgOutView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which limits double taps. The tapped view is passed on, and it is the only thing
    // fragment.onClick receives to tell the sixteen targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId' and method 'onClick'");
    fragment.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    tvUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'll_record' and method 'onClick'");
    fragment.ll_record = Utils.castView(view, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_myOrder' and method 'onClick'");
    fragment.ll_myOrder = Utils.castView(view, R.id.ll_my_order, "field 'll_myOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancellation, "field 'rl_cancellation' and method 'onClick'");
    fragment.rl_cancellation = Utils.castView(view, R.id.rl_cancellation, "field 'rl_cancellation'", RelativeLayout.class);
    rlCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // myView is stored as a plain View, with no cast and no listener.
    fragment.myView = Utils.findRequiredView(source, R.id.my_view, "field 'myView'");
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onClick'");
    fragment.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // From here on, views only carry a listener. The description names just the method, since no
    // fragment field receives them.
    view = Utils.findRequiredView(source, R.id.ll_my_report, "method 'onClick'");
    llMyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onClick'");
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onClick'");
    rlPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phb, "method 'onClick'");
    llPhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_img_hongbao, "method 'onClick'");
    barImgHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling fragment before any other work means a second call hits the
    // null check and throws, instead of calling setOnClickListener on views already set to null.
    UserFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Only the nine fields assigned in the constructor are cleared, so the fragment holds no stale
    // views after its layout is gone.
    target.tvUserName = null;
    target.imgOut = null;
    target.tvBalance = null;
    target.tvUserId = null;
    target.ll_record = null;
    target.ll_myOrder = null;
    target.rl_cancellation = null;
    target.myView = null;
    target.rlVip = null;

    // Detaching each listener drops the anonymous class that captures fragment. A view that
    // outlives this binding then no longer keeps the fragment reachable or calls into it.
    imgOutView.setOnClickListener(null);
    imgOutView = null;
    tvUserIdView.setOnClickListener(null);
    tvUserIdView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    rlCancellationView.setOnClickListener(null);
    rlCancellationView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    llMyReportView.setOnClickListener(null);
    llMyReportView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlPolicyView.setOnClickListener(null);
    rlPolicyView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llPhbView.setOnClickListener(null);
    llPhbView = null;
    barImgHongbaoView.setOnClickListener(null);
    barImgHongbaoView = null;
  }
}
