/*
 * VIP recharge screen: shows a balance view and a price list, lets the user pick one of two
 * payment methods, and starts payment through the presenter. The presenter reaches the screen
 * through the view interface. getItemList hands out the RecyclerView and getTitleText hands out
 * the balance TextView. The row clicks write the chosen method into the presenter's payMethod, and
 * the presenter's viewState decides the final display. RxUtils.mode selects how loading is shown:
 * with 1 the MultiStateView changes state, with any other value a loading dialog is shown and
 * dismissed.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.ItemListView;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.di.component.DaggerVipRechargeComponent;
import com.jalsator.mvp.presenter.VipRechargePresenter;
import com.jalsator.wzzyy.R;

/**
 * VIP充值界面
 */
public class VipRechargeActivity extends BaseActivity<VipRechargePresenter> implements ItemListView {
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.box_ali)
    CheckBox boxAli;
    @BindView(R.id.box_wx)
    CheckBox boxWx;
    @BindView(R.id.llAli)
    LinearLayout llAli;
    @BindView(R.id.tvAli)
    TextView tvAli;
    @BindView(R.id.llWx)
    LinearLayout llWx;
    @BindView(R.id.tvWx)
    TextView tvWx;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.imgAliPay)
    ImageView imgAliPay;
    @BindView(R.id.imgWxPay)
    ImageView imgWxPay;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger builder receives this activity through view(this), so the injected presenter
        // talks back to this screen.
        DaggerVipRechargeComponent.builder()
                .setAppComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_vip_recharge;
    }

    @Override
    public TextView getTitleText() {
        // Returns the balance view, not a title view, so anything written through getTitleText
        // lands in tvBalance.
        return tvBalance;
    }

    @OnClick({R.id.tvPay, R.id.again_load, R.id.llWx, R.id.llAli})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.again_load: // 重新加载
                // Reload only asks for the price list again. payMethod is not reset, so the chosen
                // payment row stays in effect.
                mPresenter.loadPriceList();
                break;
            // Each payment row swaps both backgrounds, colors and checkboxes and records "ali" or
            // "wx" in mPresenter.payMethod, so only one row looks chosen.
            case R.id.llAli: // 支付宝
                llAli.setBackgroundResource(R.drawable.frame_pay_selected);
                tvAli.setTextColor(getResources().getColor(R.color.color_orange));
                llWx.setBackgroundResource(R.drawable.frame_pay_unselected);
                tvWx.setTextColor(getResources().getColor(R.color.color_gray));
                boxAli.setChecked(true);
                boxWx.setChecked(false);
                mPresenter.payMethod = "ali";
                break;
            case R.id.llWx: // 微信
                llWx.setBackgroundResource(R.drawable.frame_pay_selected);
                tvWx.setTextColor(getResources().getColor(R.color.color_orange));
                llAli.setBackgroundResource(R.drawable.frame_pay_unselected);
                tvAli.setTextColor(getResources().getColor(R.color.color_gray));
                boxAli.setChecked(false);
                boxWx.setChecked(true);
                mPresenter.payMethod = "wx";
                break;
            case R.id.tvPay: // 支付
                // pay reads payMethod as last written by a row click. If no row was tapped it
                // holds whatever value the presenter started with.
                mPresenter.pay();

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
    public void hideLoading() {
        if (RxUtils.mode == 1) {
            // Returns early when the state view or presenter is unavailable, such as after the
            // bound views were cleared. A viewState outside the three listed codes changes
            // nothing, so the view can stay in LOADING.
            if (stateView == null || mPresenter == null) {
                return;
            }
            // 17: 内容, 51: 空, 34: 错误
            if (mPresenter.viewState == 17) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.viewState == 51) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.viewState == 34) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        } else {
            // In this mode only the dialog opened by showLoading is closed. viewState is not
            // consulted and the state view keeps its current state.
            LoadingDialog.dismissLoading();
        }
    }

    @Override
    public void showLoading() {
        if (RxUtils.mode == 1) {
            if (stateView == null) {
                return;
            }
            // Only LOADING is set here; the final content, empty or error state comes from
            // viewState in hideLoading.
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        } else {
            LoadingDialog.showLoading(this, "操作中...");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // setTitle is the Activity method and does not write to tvBalance or any other bound view.
        setTitle("充值");
    }

    @Override
    public RecyclerView getItemList() {
        // The presenter gets the list from here through the view interface rather than through a
        // field.
        return recyclerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
