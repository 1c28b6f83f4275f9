/*
 * Lists voice dubbers in pages under a MagicIndicator, driven by the injected MoreDubbersPresenter
 * through the DialogView callbacks. initData sets the title and asks the presenter to load. The
 * presenter switches the MultiStateView through showLoading, hideLoading and showDialog.
 * hideLoading builds the indicator and pager before revealing content, and the reflash button
 * repeats the same load.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.component.DaggerMoreDubbersComponent;
import com.jalsator.wzzyy.di.factory.MoreDubbersModule;
import com.jalsator.mvp.presenter.MoreDubbersPresenter;
import com.jalsator.wzzyy.contract.DialogView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreDubbersActivity extends BaseActivity<MoreDubbersPresenter> implements DialogView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.stateView)
    MultiStateView stateView;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built with this activity passed to the module and then injects
        // mPresenter, which initData, onClick and hideLoading all use.
        DaggerMoreDubbersComponent
                .builder()
                .appComponent(appComponent)
                .moreDubbersModule( new MoreDubbersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar and returns the layout id for the base activity to inflate.
        com.jalsator.wzzyy.app.utils.StatusBarUtils.setLightStatusBar(this,true);
        return R.layout.activity_more_dubbers;
    }

    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @OnClick({R.id.reflash, R.id.back})
    protected void onClick(View view) {
        // Back closes the screen, and reflash runs the same load that initData starts.
        switch (view.getId()) {
            case R.id.back:
              finish();
                break;
                case  R.id.reflash:
                    mPresenter.loadDubbers();
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // The indicator is wired to the pager every time loading ends, including after a refresh,
        // and only then does the view switch to content.
        mPresenter.setupIndicator(magicIndicator,viewPager);
        stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showLoading() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.voice_data);
        mPresenter.loadDubbers();

    }

    // Maps the presenter's state key to the matching view state; other keys are ignored.
    @Override
    public void showDialog(String s) {
        switch (s) {
            case "error":
                stateView.setViewState(MultiStateView.ViewState.ERROR);
                break;
            case "nulldata":
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
                break;
        }
    }

    /**
     * Gives the presenter this activity as its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
