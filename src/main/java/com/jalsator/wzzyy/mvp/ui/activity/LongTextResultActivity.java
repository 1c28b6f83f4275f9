/*
 * Results screen for long-text synthesis that shows a list inside a multi-state container. The
 * presenter fills the RecyclerView it obtains through getRecyclerView. The container switches to
 * loading in showLoading and to content, empty or error in hideLoading, according to the
 * presenter's listStatus. Close and save both simply finish the screen.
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
import com.jalsator.wzzyy.contract.RecyclerListView;
import com.jalsator.wzzyy.component.DaggerLongTextResultComponent;
import com.jalsator.wzzyy.component.LongTextResultComponent;
import com.jalsator.mvp.presenter.LongTextResultPresenter;

/**
 * 长文本合成结果
 */
public class LongTextResultActivity extends BaseActivity<LongTextResultPresenter> implements RecyclerListView {
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int initView(Bundle savedInstanceState) {
        //状态栏白底黑字
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_long_text_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger builder receives the app component and this view, then injects this activity
        // so mPresenter is available to hideLoading.
        LongTextResultComponent.Builder builder = DaggerLongTextResultComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // The null check guards calls that arrive before the views are bound or after they are
        // cleared.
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
        setTitle(R.string.my_results);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void hideLoading() {
        // Show the state that matches the presenter's list status code
        if (stateView != null && mPresenter != null) {
            // Only 17, 51 and 34 are mapped. Any other listStatus leaves the container in its
            // current state, which may still be loading.
            if (mPresenter.listStatus == 17) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.listStatus == 51) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.listStatus == 34) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        }
    }

    @OnClick({R.id.close, R.id.save})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.close://关闭页面
            // Save falls through to close, so saving here does nothing beyond closing the screen.
            case R.id.save://保存
                finish();
                break;
            default:
                break;
        }
    }
}
