/*
 * Shows the payment screen for an order. The autowired intent extras and the "phone" list describe
 * the order and its recipients, and initData asks the presenter for the total and fills the count,
 * unit price and total labels. The two payment-method rows switch payType between "ali" and "wx"
 * and update the matching text colours and check boxes. The pay button sends payType, the order
 * number, the total, the phone list, the dubbing id and the content to the presenter, while
 * filePath reaches the presenter through its field.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.component.PayComponent;
import com.jalsator.wzzyy.di.factory.PayModule;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.ActivityView2;
import com.jalsator.mvp.presenter.PayPresenter;

import java.util.List;

public class PayActivity extends BaseActivity<PayPresenter> implements ActivityView2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.box_wx)
    CheckBox boxWx;
    @BindView(R.id.box_ali)
    CheckBox boxAli;

    // Filled from the intent extras by PayActivity$$ARouter$$Autowired
    String filePath;
    String productType;
    String orderNo;
    String content;
    String dubbingId;

    /**
     * Read from the "phone" string-array extra in initData, not set by the autowired fields.
     */
    List<String> phoneList;
    String totalMoney = "";
    /**
     * Starts as "ali". Only the two method rows change it, and each row also resets the other
     * row's colour and check box so one method is highlighted at a time.
     */
    String payType ="ali";

    // Injects this screen's dependencies through its Dagger component
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    // Returns the layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        // Fills filePath, productType, orderNo, content and dubbingId from the intent through
        // PayActivity$$ARouter$$Autowired.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.activity_pay;
    }

    @OnClick({R.id.btn_left, R.id.btn_pay,R.id.wx_type,R.id.ali_type})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_pay:
                // totalMoney is the value from calculatePrice, or "" if initData has not run yet.
                mPresenter.pay(payType, orderNo, totalMoney + "", phoneList,dubbingId,content);
                break;
            case R.id.ali_type:
                payType="ali";
                tvAli.setTextColor(getResources().getColor(R.color.color_red));
                tvWx.setTextColor(getResources().getColor(R.color.color_gray));
                boxAli.setChecked(true);
                boxWx.setChecked(false);
                break;
            case R.id.wx_type:
                payType="wx";
                tvAli.setTextColor(getResources().getColor(R.color.color_gray));
                tvWx.setTextColor(getResources().getColor(R.color.color_red));
                boxAli.setChecked(false);
                boxWx.setChecked(true);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    // Sets up the views once the layout is in place; mPresenter is the presenter held by BaseActivity
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.title_pay);
        if(getIntent()!=null) {
            phoneList = getIntent().getStringArrayListExtra("phone");
        }

        // calculatePrice receives the product type and the number of phones. Its string result
        // becomes the displayed total and is later sent by the pay button.
        totalMoney = mPresenter.calculatePrice(productType,phoneList.size());
        // The presenter reads filePath from its own field, which is why the value is copied here
        // instead of being passed to pay.
        mPresenter.filePath = filePath;
        // The count shows the list size, so three phone numbers display as 3.
        tvNum.setText((phoneList.size()) + "");
        //判断铃声或声音,单价不同
        if ("ring".equals(productType)) {
            tvPrice.setText(29+"元/位");
        } else {
            tvPrice.setText(95+"元/位");
        }
        tvMoney.setText(totalMoney + "元");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
