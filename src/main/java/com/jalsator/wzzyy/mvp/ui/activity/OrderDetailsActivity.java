/*
 * Order detail screen that exposes its four TextViews to OrderDetailsPresenter through the
 * TextLabelsView getters, so the presenter can fill them. The confirm button asks the presenter to
 * pay. Loading is shown with the static LoadingDialog instead of a state view.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.component.DaggerOrderDetailsComponent;
import com.jalsator.mvp.presenter.OrderDetailsPresenter;
import com.jalsator.wzzyy.contract.TextLabelsView;
import com.jalsator.wzzyy.dialog.LoadingDialog;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements TextLabelsView {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.money)
    TextView tvMoney;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The builder receives this activity as the view through setModule.
        DaggerOrderDetailsComponent.
                builder().
                setAppComponent(appComponent).
                setModule(this).
                build().
                inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this,true);
        return R.layout.activity_order_details;
    }

    /**
     * Getter and field names differ: the name text is tvNumber, the time text is tvBalance, the
     * price text is tvMoney and the desc text is tvPrice. The presenter's writes land on those
     * views.
     */
    @Override
    public TextView getNameText() {
        return tvNumber;
    }

    @Override
    public TextView getTimeText() {
        return tvBalance;
    }

    @Override
    public TextView getPriceText() {
        return tvMoney;
    }

    @OnClick(R.id.confirm)
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                mPresenter.payForOrder();
                break;
        }
    }

    @Override
    public TextView getDescText() {
        return tvPrice;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showLoading() {
        // Shows the loading hint from resources; hideLoading closes it through
        // LoadingDialog.dismissLoading.
        LoadingDialog.showLoading(this,getString(R.string.loading_hint));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets only the activity title; the text fields are filled by the presenter through the
        // getters.
        setTitle(R.string.order__details_hint);

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
