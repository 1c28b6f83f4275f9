/*
 * Takes a dubbing order's content, id, length and price from the route extras and lets the user
 * pick one of two payment options before paying. initView runs the ARouter injection so that
 * initData can show the length and the amount from the presenter's calculateAmount. payType holds
 * the chosen option; the two option rows flip it and keep the checkboxes and label colours
 * mutually exclusive. The pay button hands payType, content, dubbingId and a freshly computed
 * amount to the presenter.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityAccessor;
import com.jalsator.wzzyy.component.DaggerRealPayComponent;
import com.jalsator.wzzyy.di.factory.RealPayModule;
import com.jalsator.mvp.presenter.RealPayPresenter;

/*
 * Description:真人支付
 */
public class RealPayActivity extends BaseActivity<RealPayPresenter> implements ActivityAccessor {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.cbox_ali)
    CheckBox cBox_ali;
    @BindView(R.id.tv_wx_color)
    TextView tvWxColor;
    @BindView(R.id.cbox_wx)
    CheckBox cBoxWx;

    /**
     * Route extras are assigned directly by the ARouter injector in this package, hence
     * package-private.
     */
    String content;

    String dubbingId;

    /**
     * Shown in tvNum and used as the first argument of calculateAmount; 0 when the extra was
     * absent.
     */
    int length;

    /**
     * Sent with pay. It starts as "ali" and only the ll_ali and ll_wx rows change it.
     */
    private String payType = "ali";

    /**
     * Converted to an int through ValidateUtils.nullToZero and Integer.valueOf each time the
     * amount is computed. A value that is not an integer string makes Integer.valueOf throw.
     */
    String price;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRealPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realPayModule(new RealPayModule(RealPayActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Must run before initData, which reads length and price.
        ARouter.getInstance().inject(this);
        return R.layout.activity_real_pay; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @OnClick({R.id.tv_paid, R.id.ll_ali, R.id.ll_wx, R.id.tv_back})
    protected void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_paid: //支付
                // Recomputes the amount at click time from length and price, using the same
                // expression as initData.
                mPresenter.pay(payType, content, dubbingId, mPresenter.calculateAmount(length, Integer.valueOf(ValidateUtils.nullToZero(price))));
                break;
            case R.id.ll_ali: //支付宝
                // Selecting this row checks its box, paints its label red1, and resets the other
                // row to gray1 and unchecked. After either tap, exactly one row appears selected.
                payType = "ali";
                tvAliPay.setTextColor(getResources().getColor(R.color.red1));
                cBox_ali.setChecked(true);
                tvWxColor.setTextColor(getResources().getColor(R.color.gray1));
                cBoxWx.setChecked(false);
                break;
            case R.id.ll_wx: //微信
                payType = "wx";
                tvAliPay.setTextColor(getResources().getColor(R.color.gray1));
                cBox_ali.setChecked(false);
                tvWxColor.setTextColor(getResources().getColor(R.color.red1));
                cBoxWx.setChecked(true);
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(R.string.pay);
        // Joining with an empty string turns the int into text. setText therefore gets a
        // CharSequence instead of treating the number as a resource id.
        tvNum.setText("" + length);
        com.jess.arms.utils.LogUtils.debugInfo("srewr4444 " + price);
        // Appends the 元 suffix; if calculateAmount returned 30, the text is 30元.
        tvMoney.setText(mPresenter.calculateAmount(length, Integer.valueOf(ValidateUtils.nullToZero(price))) + "元");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
