/*
 * Wires a PayFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it to the declared widget type and stores it in a fragment field. It then attaches
 * debounced click listeners that all forward to the fragment's single onClick. Clickable views are
 * also kept in this object's own fields so unbind can detach their listeners later. The parent
 * binding runs first in the constructor and last in unbind, and a second unbind throws.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;
import com.jalsator.wzzyy.R;

public class PayFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it as the flag that the bindings
     * are still live.
     */
    private PayFragment target;

    /**
     * Each of these fields holds a clickable view only so unbind can clear its listener; views
     * bound just as fields, such as otherPay, have no entry here.
     */
    private View aliPayLayoutView;
    private View wxPayLayoutView;
    private View otherPayLayoutView;
    private View payBtnView;
    private View backView;
    private View rightTvView;
    private View aliPayView;
    private View wxPayView;

    @UiThread
    public PayFragment_ViewBinding(final PayFragment target, View source) {
        // The parent binding fills the fields inherited from the base fragment before this class
        // fills in the pay-specific ones.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from source or the view has another type, so a layout that drops or retypes a
        // view fails here at bind time instead of as a later null pointer.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.text01 = Utils.findRequiredViewAsType(source, R.id.text01, "field 'text01'", TextView.class);
        target.text03 = Utils.findRequiredViewAsType(source, R.id.text03, "field 'text03'", TextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        target.text05 = Utils.findRequiredViewAsType(source, R.id.text05, "field 'text05'", TextView.class);
        target.layout01 = Utils.findRequiredViewAsType(source, R.id.layout01, "field 'layout01'", LinearLayout.class);
        target.text04 = Utils.findRequiredViewAsType(source, R.id.text04, "field 'text04'", TextView.class);
        target.payImage1 = Utils.findRequiredViewAsType(source, R.id.pay_image_1, "field 'payImage1'", ImageView.class);
        // A view that needs both a field and a listener is fetched once with findRequiredView.
        // castView checks its type for the field, and the same untyped reference is reused for the
        // listener and the unbind bookkeeping.
        View view;
        view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'aliPayLayout' and method 'onClick'");
        target.aliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'aliPayLayout'", RelativeLayout.class);
        aliPayLayoutView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread has processed the first, so a fast double tap on a pay option reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onClick with the clicked view, so the fragment
                // must tell them apart by view id.
                target.onClick(p0);
            }
        });
        target.payImage2 = Utils.findRequiredViewAsType(source, R.id.pay_image_2, "field 'payImage2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'wxPayLayout' and method 'onClick'");
        target.wxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'wxPayLayout'", RelativeLayout.class);
        wxPayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.payImage3 = Utils.findRequiredViewAsType(source, R.id.pay_image_3, "field 'payImage3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.other_pay_layout, "field 'otherPayLayout' and method 'onClick'");
        target.otherPayLayout = Utils.castView(view, R.id.other_pay_layout, "field 'otherPayLayout'", RelativeLayout.class);
        otherPayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClick'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
        payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderIdLayout = Utils.findRequiredViewAsType(source, R.id.order_id_layout, "field 'orderIdLayout'", LinearLayout.class);
        target.speakerLayout = Utils.findRequiredViewAsType(source, R.id.speaker_layout, "field 'speakerLayout'", LinearLayout.class);
        target.orderOnlyMoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_only_money_layout, "field 'orderOnlyMoneyLayout'", LinearLayout.class);
        target.orderMoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_money_layout, "field 'orderMoneyLayout'", LinearLayout.class);
        target.spearkerTv = Utils.findRequiredViewAsType(source, R.id.speaker_tv, "field 'spearkerTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'moneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.ll_back, "field 'back'", LinearLayout.class);
        backView = view;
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
        // The ali_pay and wx_pay radio buttons forward clicks separately from ali_pay_layout and
        // wx_pay_layout, and each arrives at onClick with its own id.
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
        // No listener is attached to other_pay; for the third option only other_pay_layout
        // forwards clicks.
        target.otherPay = Utils.findRequiredViewAsType(source, R.id.other_pay, "field 'otherPay'", RadioButton.class);
        target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderIdTv'", TextView.class);
        target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.hint_money_tv, "field 'unitPriceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PayFragment target = this.target;
        // Copying target to a local and nulling the field up front makes a second unbind fail fast
        // here instead of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the fragment outlive its view without keeping the old view
        // hierarchy reachable.
        target.tvTitle = null;
        target.ivRight = null;
        target.text01 = null;
        target.text03 = null;
        target.hintText = null;
        target.text05 = null;
        target.layout01 = null;
        target.text04 = null;
        target.payImage1 = null;
        target.aliPayLayout = null;
        target.payImage2 = null;
        target.wxPayLayout = null;
        target.payImage3 = null;
        target.otherPayLayout = null;
        target.payBtn = null;
        target.orderIdLayout = null;
        target.speakerLayout = null;
        target.orderOnlyMoneyLayout = null;
        target.orderMoneyLayout = null;
        target.spearkerTv = null;
        target.moneyTv = null;
        target.back = null;
        target.rightTv = null;
        target.aliPay = null;
        target.wxPay = null;
        target.otherPay = null;
        target.orderIdTv = null;
        target.unitPriceTv = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture target. These calls rely on the constructor having finished, since only then are
        // the view fields set.
        aliPayLayoutView.setOnClickListener(null);
        aliPayLayoutView = null;
        wxPayLayoutView.setOnClickListener(null);
        wxPayLayoutView = null;
        otherPayLayoutView.setOnClickListener(null);
        otherPayLayoutView = null;
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        wxPayView.setOnClickListener(null);
        wxPayView = null;

        // The parent's unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
