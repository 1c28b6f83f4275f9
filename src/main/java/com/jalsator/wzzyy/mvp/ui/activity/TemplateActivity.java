/*
 * Shows a list for the class name passed in the intent, and uses that name as the title. initView
 * injects completeClass through ARouter. initData then asks the presenter to fill the RecyclerView
 * and starts speech with a permission check. The presenter drives the MultiStateView through
 * showLoading, hideLoading and showWarning, and the reload view repeats the initial request.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.WarningView;
import com.jalsator.wzzyy.component.TemplateComponentImpl;
import com.jalsator.wzzyy.di.factory.TemplateModule;
import com.jalsator.mvp.presenter.TemplatePresenter;

/**
 * 模板板块
 */
public class TemplateActivity extends BaseActivity<TemplatePresenter> implements WarningView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rvTemplate)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    /**
     * Filled from the "CompleteClass" extra and may be null. Every use therefore goes through
     * nullToEmpty, which hands the presenter and the title "" instead of null.
     */
    String completeClass;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        TemplateComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new TemplateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        LogUtils.log("activity oncreate", TemplateActivity.class.getName() + "");
        StatusBarUtils.setLightStatusBar(this, true);
        // Fills completeClass from the intent here, so it is set before initData uses it for the
        // title and the request.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.activity_template;
    }

    /**
     * Both views share this handler and are told apart by id. Reload sends the same request as
     * initData, with the same empty-string fallback.
     */
    @OnClick({R.id.llClose, R.id.again_load})
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llClose) {
            // 返回
            finish();
        } else if (id == R.id.again_load) {
            // 重新加载
            mPresenter.requestData(recyclerView, ValidateUtils.nullToEmpty(completeClass));
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // Sets CONTENT regardless of any earlier EMPTY or ERROR state. Whether a warning stays
        // visible therefore depends on the presenter calling showWarning after hideLoading.
        stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(ValidateUtils.nullToEmpty(completeClass));
        mPresenter.requestData(recyclerView, ValidateUtils.nullToEmpty(completeClass));
        mPresenter.startSpeechWithPermission();
    }

    @Override
    public void showWarning(String type) {
        // Only "nulldata" and "error" change the state view; any other type leaves the current
        // state as it is.
        switch (type) {
            case "nulldata":
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
                break;
            case "error":
                stateView.setViewState(MultiStateView.ViewState.ERROR);
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
