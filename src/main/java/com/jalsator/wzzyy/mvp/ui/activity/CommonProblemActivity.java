/*
 * Shows the common questions. initData hands the RecyclerView to CommonProblemPresenter to load
 * and fill, and failures come back through showError as a toast.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.CommonProblemPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.component.DaggerCommonProblemComponent;
import com.jalsator.wzzyy.contract.ErrorView;
import com.jalsator.wzzyy.di.factory.CommonProblemModule;

/**
 * 常见问题: the questions and their answers.
 */
public class CommonProblemActivity extends BaseActivity<CommonProblemPresenter> implements ErrorView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonProblemComponent.builder()
                .appComponent(appComponent)
                .commonProblemModule(new CommonProblemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.btn_left).setOnClickListener(v -> finish());
        // The RecyclerView is passed straight to the presenter, and this activity keeps no adapter
        // of its own.
        mPresenter.loadCommonProblem(findViewById(R.id.recycler_view));
    }

    /**
     * The presenter reports "nulldata" for an empty answer and "error" for a failed request.
     */
    @Override
    public void showError(String message) {
        // Any message other than nulldata, including null, shows the retry text 加载失败，请重试. Calling
        // equals on the constant avoids a NullPointerException when message is null.
        ToastUtils.showToast(this, "nulldata".equals(message) ? "暂无数据" : "加载失败，请重试");
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
