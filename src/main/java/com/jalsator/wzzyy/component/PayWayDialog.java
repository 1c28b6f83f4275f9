/*
 * Shows a full-width dialog anchored to the bottom of the window, with an amount and a choice
 * between two payment options. The public payType field holds the current choice, starting at 102.
 * Tapping an option or its row updates payType and the checked radio buttons. The pay button runs
 * the listener passed to the constructor. setRechargeNum writes to a view bound in onCreate, so it
 * works only after the dialog has been created.
 */
package com.jalsator.wzzyy.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;

public class PayWayDialog extends Dialog {

    // 101: Alipay, 102: WeChat Pay
    public int payType = 102;
    @BindView(R.id.order_money_tv)
    TextView orderPayTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.wx_pay)
    RadioButton wxPay;
    @BindView(R.id.ali_pay)
    RadioButton aliPay;
    private Context context;

    private View.OnClickListener onClickListener;


    /**
     * The listener is only stored here; onCreate attaches it to the pay button alone.
     */
    public PayWayDialog(Context context, int themeResId, boolean hasDelete, View.OnClickListener listener) {
        super(context, themeResId);
        this.context = context;
        onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pay);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        // 设置窗口的大小和位置
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);

        // The pay button delegates entirely to the caller's listener, which is not given the
        // chosen payType.
        payTv.setOnClickListener(onClickListener);
    }

    /**
     * An option's whole row and its radio button lead to the same choice, so tapping either one
     * selects it.
     */
    @OnClick({R.id.dialog_close_iv, R.id.ali_pay_layout, R.id.ali_pay, R.id.wx_pay_layout, R.id.wx_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_close_iv:
                this.dismiss();
                break;

            case R.id.ali_pay_layout:
                choiceAli();
                break;
            case R.id.ali_pay:
                choiceAli();
                break;
            case R.id.wx_pay_layout:
                choiceWx();
                break;
            case R.id.wx_pay:
                choiceWx();
                break;
        }
    }

    /**
     * Concatenation uses Double's string form, e.g. 6.0 shows as "￥ 6.0" and null shows as "￥
     * null".
     */
    public void setRechargeNum(Double rechargeNum) {
        orderPayTv.setText("￥ " + rechargeNum);
    }

    /**
     * The guard makes repeated taps no-ops. Both buttons are set explicitly so exactly one stays
     * checked.
     */
    private void choiceAli() {
        if (payType != 101) {
            payType = 101;
            aliPay.setChecked(true);
            wxPay.setChecked(false);
        }
    }


    private void choiceWx() {
        if (payType != 102) {
            payType = 102;
            wxPay.setChecked(true);
            aliPay.setChecked(false);
        }
    }
}
