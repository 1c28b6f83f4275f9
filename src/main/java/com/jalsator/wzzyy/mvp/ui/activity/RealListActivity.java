/*
 * Shows a grid of real-person entries inside a multi-state container, with a back button. The
 * Dagger component injects this activity through a RealListModule, the framework inflates
 * activity_real_list, and initData does nothing further. showLoading and hideLoading switch the
 * container between loading and content. showRealList either attaches the supplied adapter in a
 * three-column grid or shows the empty or error state, depending on its result code.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.contract.RealListView;
import com.jalsator.wzzyy.component.DaggerRealListComponent;
import com.jalsator.wzzyy.di.factory.RealListModule;
import com.jalsator.mvp.presenter.RealListPresenter;
import com.jalsator.wzzyy.mvp.ui.adapter.RealListAdapter;

/*
 * Description:真人详列表
 */
public class RealListActivity extends BaseActivity<RealListPresenter> implements RealListView {

    @BindView(R.id.multiStateView)
    MultiStateView stateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRealListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realListModule(new RealListModule(RealListActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setActivityStatusBarTransparent(this);
        return R.layout.activity_real_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @OnClick(R.id.img_back) //返回
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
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
        // Always switches to CONTENT, even after showRealList has shown EMPTY or ERROR. The state
        // that remains is whichever of the two calls ran last.
        stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showRealList(String result, RealListAdapter mAdapter) {
        // Result "0" attaches the adapter, "1" shows EMPTY and "-1" shows ERROR; any other code or
        // null changes nothing.
        if ("0".equals(result)) {
            recyclerView.setAdapter(mAdapter);
            // Three columns per row. This branch sets no view state; CONTENT comes only from
            // hideLoading.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        } else if ("1".equals(result)) {
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        } else if ("-1".equals(result)) {
            stateView.setViewState(MultiStateView.ViewState.ERROR);
        }
    }

}
