/*
 * Payment screen that shows a length taken from the intent, a price derived from it, and two
 * payment rows to choose from. initView injects the intent extras. initData passes filePath and
 * title to the presenter and computes amount. The pay button sends payType, amount and title to
 * the presenter's startPay, while the row clicks only change payType and the rows' colors and
 * checkboxes.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.ActivityHostView;
import com.jalsator.wzzyy.component.DaggerTextPayComponent;
import com.jalsator.wzzyy.di.factory.TextPayAdapter;
import com.jalsator.mvp.presenter.TextPayPresenter;

import java.math.BigDecimal;

public class TextPayActivity extends BaseActivity<TextPayPresenter> implements ActivityHostView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvAli)
    TextView tvAli;
    @BindView(R.id.tvWx)
    TextView tvWx;
    @BindView(R.id.cbox_ali)
    CheckBox boxAli;
    @BindView(R.id.cbox_wx)
    CheckBox boxWx;

    //0:文件长度
    int length = 0;

    /**
     * Filled from the "title" extra. It goes to the presenter in initData and again as the third
     * argument of startPay.
     */
    String title;
    String filePath;

    /**
     * Stays "" until initData fills it with the price as a plain decimal string. That string is
     * both shown with the 元 suffix and passed to startPay.
     */
    String amount = "";// 支付金额
    /**
     * Defaults to "ali", so paying without tapping either row uses that method.
     */
    String payType = "ali";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTextPayComponent.builder()
                .setAppComponent(appComponent)
                .setTextPayModule(new TextPayAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.activity_text_pay;
    }

    /**
     * All four ids share this handler. The two row cases keep payType, the label colors and the
     * checkbox pair consistent, so exactly one method looks selected.
     */
    @OnClick({R.id.llClose, R.id.tvPay, R.id.llAli, R.id.llWx})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.llClose: // 返回
                finish();
                break;
            case R.id.tvPay: // 支付
                mPresenter.startPay(payType, amount, title);
                break;
            case R.id.llAli: // 支付宝
                payType = "ali";
                tvAli.setTextColor(getResources().getColor(R.color.color_red));
                tvWx.setTextColor(getResources().getColor(R.color.color_gray));
                boxAli.setChecked(true);
                boxWx.setChecked(false);
                break;
            case R.id.llWx: // 微信
                payType = "wx";
                tvAli.setTextColor(getResources().getColor(R.color.color_gray));
                tvWx.setTextColor(getResources().getColor(R.color.color_red));
                boxAli.setChecked(false);
                boxWx.setChecked(true);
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
    public void showLoading() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("支付");
        // The presenter gets path and title here, before any pay click can reach startPay.
        mPresenter.path = filePath;
        mPresenter.title = title;
        // Divides length by 10 to get the price. For example 25 gives "2.5", 100 gives "10" and 0
        // gives "0". Dividing by 10 always ends in finitely many digits, so divide without a scale
        // does not throw.
        amount = new BigDecimal(length).divide(new BigDecimal(10)).toString();

        // Concatenating with "" turns the int into text. Passing the int alone to setText would
        // treat it as a string resource id.
        tvNum.setText("" + length);
        tvMoney.setText(amount + "元");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

}
