/*
 * Shows the order list screen. Dagger injection supplies the presenter, initView applies the
 * status bar style and picks the layout, and initData sets the title and hands the RecyclerView to
 * the presenter's loadOrderList. The TipView callbacks switch the MultiStateView between its
 * loading, content, empty and error states. The back button and killMyself both finish the
 * activity.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.component.DaggerOrderListComponent;
import com.jalsator.wzzyy.contract.TipView;
import com.jalsator.wzzyy.di.factory.OrderListModule;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.mvp.presenter.OrderListPresenter;

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements TipView {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    // Injects this screen's dependencies through its Dagger component
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // OrderListModule is given this activity as its view, so the graph built here links the
        // presenter back to this screen.
        DaggerOrderListComponent.builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    // Returns the layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_order_list;
    }

    @OnClick({R.id.btn_left})
    protected void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // The null checks cover calls that arrive while stateView is unbound, for example after
        // OrderListActivity_ViewBinding.unbind has set it to null.
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        }
    }

    @Override
    public void showLoading() {
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    // Sets up the views once the layout is in place; e is the presenter held by BaseActivity
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(R.string.title_order_list);
        // The RecyclerView itself is passed in, so filling the list is left to the presenter.
        mPresenter.loadOrderList(recyclerView);
    }

    @Override
    public void showTip(String tip) {
        // Only the exact tips "nulldata" and "error" change the state view, and any other text is
        // ignored. A null tip throws NullPointerException, because a switch on a String calls
        // hashCode.
        switch (tip) {
            case "nulldata":
                if (null != stateView) {
                    stateView.setViewState(MultiStateView.ViewState.EMPTY);
                }
                break;
            case "error":
                if (null != stateView) {
                    stateView.setViewState(MultiStateView.ViewState.ERROR);
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
