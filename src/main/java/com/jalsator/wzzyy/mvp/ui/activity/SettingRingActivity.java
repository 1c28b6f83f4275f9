/*
 * Shows a ring list in a RecyclerView wrapped in a MultiStateView. Dagger injects the presenter
 * through a module built around this activity. The presenter hands back an adapter through
 * setRingAdapter and drives the page through showLoading, hideLoading and showRingName. The retry
 * button asks the presenter for the list again.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.mvp.presenter.SettingRingPresenter;
import com.jalsator.wzzyy.component.DaggerSettingRingComponent;
import com.jalsator.wzzyy.contract.RingAdapterView;
import com.jalsator.wzzyy.di.factory.SettingRingModule;
import com.jalsator.wzzyy.mvp.ui.adapter.SettingRingAdapter;

public class SettingRingActivity extends BaseActivity<SettingRingPresenter> implements RingAdapterView {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id. Every @BindView id in this class must exist in that layout.
        return R.layout.activity_setting_ring;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injection fills mPresenter, which onClick reads. The module receives this activity as
        // its view.
        DaggerSettingRingComponent
                .builder()
                .appComponent(appComponent)
                .settingRingModule(new SettingRingModule(this))
                .build()
                .inject(this);
    }

    /**
     * Back closes the screen and the retry button asks mPresenter for the ring list again. Any other id is
     * ignored.
     */
    @OnClick({R.id.ic_back, R.id.bt_again})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.bt_again:
                mPresenter.requestRingList();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(R.string.title_setting_ring);
    }

    @Override
    public void setRingAdapter(SettingRingAdapter adapter) {
        // Each call sets a new vertical LinearLayoutManager, replacing any earlier manager along
        // with the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showRingName(String ringName) {
        // Here ringName acts as a status code. "1" shows the empty state and "-1" the error state.
        // Any other value, including null (the constant-first equals does not throw), leaves the
        // state unchanged.
        if ("1".equals(ringName)) {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        } else if ("-1".equals(ringName)) {
            multiStateView.setViewState(MultiStateView.ViewState.ERROR);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // Sets content unconditionally, so a later hideLoading replaces an empty or error state
        // that showRingName set earlier.
        multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showLoading() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
    }
}
