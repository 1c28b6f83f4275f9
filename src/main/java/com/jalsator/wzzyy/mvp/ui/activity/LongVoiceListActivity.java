/*
 * Voice picker for long-text speech, with a category list on top and a voice list below, both
 * inside a multi-state container. The presenter reaches the two lists through getHeaderList and
 * getFooterList. LongTextSpeechActivity opens this screen with request code 1 and reads _id and
 * _position from its result. Loading and state changes follow the presenter's status field.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.HeaderFooterView;
import com.jalsator.wzzyy.component.DaggerLongVoiceListComponent;
import com.jalsator.wzzyy.component.LongVoiceListComponent;
import com.jalsator.mvp.presenter.LongVoiceListPresenter;

/**
 * 长文本播音员列表
 */
public class LongVoiceListActivity extends BaseActivity<LongVoiceListPresenter> implements HeaderFooterView {
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int initView(Bundle savedInstanceState) {
        //状态栏白底黑字
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_long_voice_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Unlike the other screens, this builder receives the activity through setModule before
        // injecting it.
        LongVoiceListComponent.Builder builder = DaggerLongVoiceListComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    /**
     * The header list is the typeList view and the footer list is recyclerView. The presenter
     * fills whichever view each getter returns, so swapping them would put the content in the
     * wrong list.
     */
    @Override
    public RecyclerView getHeaderList() {
        return typeList;
    }

    @Override
    public RecyclerView getFooterList() {
        return recyclerView;
    }

    @Override
    public void showLoading() {
        if (stateView != null) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.select_a_broadcast);
    }

    @Override
    public void hideLoading() {
        // Show the state that matches the presenter's list status code
        if (stateView != null && mPresenter != null) {
            // Only 17, 51 and 34 change the state; other values keep whatever state is currently
            // shown.
            if (mPresenter.status == 17) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.status == 51) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.status == 34) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        }
    }

    @OnClick({R.id.close})
    protected void onClick(View view) {
        // Only close is bound to this method, so no other id reaches it.
        if (view.getId() == R.id.close) {//关闭页面
            finish();
        }
    }
}
