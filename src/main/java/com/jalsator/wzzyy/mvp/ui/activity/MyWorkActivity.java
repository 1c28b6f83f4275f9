/*
 * Shows the user's produced works, driven by the injected MyWorkPresenter through LoadErrorView.
 * initData sets the title and hands the RecyclerView to the presenter, which fills it and toggles
 * loading through showLoading and hideLoading. A load error is shown as the empty state, and the
 * only control is the back button.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.component.DaggerMyWorkComponent;
import com.jalsator.wzzyy.di.factory.MyWorkModule;
import com.jalsator.mvp.presenter.MyWorkPresenter;
import com.jalsator.wzzyy.contract.LoadErrorView;

public class MyWorkActivity extends BaseActivity<MyWorkPresenter> implements LoadErrorView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // This builder uses setAppComponent and setModule. The module receives this activity as
        // its view, and then mPresenter is injected.
        DaggerMyWorkComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule( new MyWorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar and returns the layout id for the base activity to inflate.
        com.jalsator.wzzyy.app.utils.StatusBarUtils.setLightStatusBar(this,true);
        return R.layout.activity_my_work;
    }

    @OnClick(R.id.back)
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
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
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(R.string.my_produce);
        // The presenter receives the list view itself, so it sets up the adapter; this activity
        // never sets one.
        mPresenter.loadWorks(recyclerView);

    }

    @Override
    public void showLoadError(String errorMsg) {
        // errorMsg is not displayed; every load error just switches to the empty view.
        stateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
