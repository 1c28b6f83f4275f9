/*
 * Connects RingPayFragment's fields and click handling to the inflated layout. The constructor
 * looks up each view by id, assigns it to the fragment, and sends clicks on seven views to the
 * fragment's single onClick. unbind undoes all of this. The click views are also kept in fields of
 * their own so unbind can detach their listeners.
 */
package com.jalsator.wzzyy.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class RingPayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private RingPayFragment target;

  private View backView;

  private View rightTvView;

  private View aliPayView;

  private View wxPayView;

  private View payBtnView;

  private View aliPayLayoutView;

  private View wxPayLayoutView;

  @UiThread
  public RingPayFragment_ViewBinding(RingPayFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw when the id is missing or the view has the wrong type, so the layout
    // must contain every one of these views.
    target.speakerLayout = Utils.findRequiredViewAsType(source, R.id.speaker_layout, "field 'speakerLayout'", LinearLayout.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintTv'", TextView.class);
    target.ringHintTv = Utils.findRequiredViewAsType(source, R.id.ring_hint_tv, "field 'ringHintTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'moneyTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.ll_back, "field 'back'", LinearLayout.class);
    backView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, then forwards to the fragment's onClick with the clicked view.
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
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onClick'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", RadioButton.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onClick'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", RadioButton.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderIdTv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.hint_money_tv, "field 'unitPriceTv'", TextView.class);
    // The only optional lookup, so multiStateView stays null when the layout lacks it; this
    // matches the @Nullable field.
    target.multiStateView = Utils.findOptionalViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // The pay button and both pay layouts have no field in the fragment and are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "method 'onClick'");
    aliPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "method 'onClick'");
    wxPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RingPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared before the listeners so the fragment keeps no
    // references to released views.
    target.speakerLayout = null;
    target.hintTv = null;
    target.ringHintTv = null;
    target.moneyTv = null;
    target.back = null;
    target.rightTv = null;
    target.aliPay = null;
    target.wxPay = null;
    target.orderIdTv = null;
    target.unitPriceTv = null;
    target.multiStateView = null;

    // Listeners are removed so the released views no longer hold the fragment through their
    // anonymous click handlers.
    backView.setOnClickListener(null);
    backView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
    wxPayLayoutView.setOnClickListener(null);
    wxPayLayoutView = null;

    // The base class releases its own bindings last, reversing the order used in the constructor.
    super.unbind();
  }
}
