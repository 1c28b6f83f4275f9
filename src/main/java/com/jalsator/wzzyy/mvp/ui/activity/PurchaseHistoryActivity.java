/*
 * Shows a purchase history list inside a multi-state container that can show loading, content,
 * empty or error. The framework base class first calls setupActivityComponent to run the Dagger
 * injection. It then takes the layout id from initView, and initData sets the title.
 * getContentList and getActivity expose the RecyclerView and this activity through the
 * ContentListView interface. hideLoading reads the presenter's listState field to pick the visible
 * state.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.ContentListView;
import com.jalsator.wzzyy.component.DaggerPurchaseHistoryComponent;
import com.jalsator.mvp.presenter.PurchaseHistoryPresenter;

/*
 * Description:购买历史
 */
public class PurchaseHistoryActivity extends BaseActivity<PurchaseHistoryPresenter> implements ContentListView {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus this activity as the module
        // argument, then injects into this activity.
        DaggerPurchaseHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_purchase_history;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // The bound view or the presenter can still be null here, for example before binding or
        // injection. In that case nothing happens.
        if (stateView != null && mPresenter != null) {
            // listState 17 shows content, 51 shows empty and 34 shows error. Any other value
            // leaves the current state, so a LOADING view stays as it is.
            if (mPresenter.listState == 17) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.listState == 51) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.listState == 34) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        }
    }

    @Override
    public void showLoading() {
        if (stateView != null) {
            // Guarded like hideLoading, because the view may not be bound yet.
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.purchase_history);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getContentList() {
        return recyclerView;
    }

}
