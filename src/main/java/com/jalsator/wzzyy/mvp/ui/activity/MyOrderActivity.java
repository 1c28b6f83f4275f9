/*
 * Lists the user's orders, driven by the injected MyOrderPresenter through OrderAdapterView. The
 * presenter toggles loading and calls setOrderAdapter with a tag that chooses the list, the empty
 * view or the error view. initData starts nothing itself; the reflash button calls the presenter's
 * onCreate to load again.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.component.DaggerMyOrderComponent;
import com.jalsator.wzzyy.di.factory.MyOrderModule;
import com.jalsator.mvp.presenter.MyOrderPresenter;
import com.jalsator.wzzyy.mvp.ui.adapter.MyOrderAdapter;
import com.jalsator.wzzyy.contract.OrderAdapterView;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements OrderAdapterView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injection through injectMyOrderActivity fills mPresenter, which onClick uses to reload.
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule( new MyOrderModule(this))
                .build()
                .injectMyOrderActivity(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar transparent and returns the layout id for the base activity to
        // inflate.
        com.jalsator.wzzyy.app.utils.StatusBarUtils.setActivityStatusBarTransparent(this);
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.bto_back ,R.id.reflash})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.bto_back:
                finish();
                break;
            case R.id.reflash:
                // The presenter's onCreate serves as the reload entry point.
                mPresenter.onCreate();
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showLoading() {
        // When stateView is still null, the call does nothing.
        if (stateView!=null) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }

    }

    // "0" shows the orders, "1" the empty state and "-1" the error state.
    @Override
    public void setOrderAdapter(String tag, MyOrderAdapter myOrderAdapter) {
        if ("0".equals(tag)) {
            // Each "0" call sets a new LinearLayoutManager and adapter, but the state view is not
            // switched to content here; hideLoading does that. Any other tag is ignored.
            recyclerView.setLayoutManager(new LinearLayoutManager(MyOrderActivity.this));
            recyclerView.setAdapter(myOrderAdapter);
        }else if ("1".equals(tag)) {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }else if ("-1".equals(tag)) {
            stateView.setViewState(MultiStateView.ViewState.ERROR);
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
