/*
 * Screen for picking background music, built by DaggerBgMusicComponent with a BgMusicAdapter2
 * module holding this activity. initData asks the presenter to load the music types, and only when
 * the presenter calls onDataLoaded are the MagicIndicator and ViewPager bound, so the tabs follow
 * the loaded list. getManager exposes the support FragmentManager, and killMyself and showToast
 * let the presenter close the screen or show a message.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.BgMusicPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.component.DaggerBgMusicComponent;
import com.jalsator.wzzyy.contract.ManagerView;
import com.jalsator.wzzyy.di.factory.BgMusicAdapter2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Background music: one tab per music class; a row plays its music or is chosen and returned as
 * the MusicBean "data".
 */
public class BgMusicActivity extends BaseActivity<BgMusicPresenter> implements ManagerView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBgMusicComponent.builder()
                .appComponent(appComponent)
                .module(new BgMusicAdapter2(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Runs before the layout id is returned, so the light status bar setting is applied as the
        // screen is first built.
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_bg_music;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_bg_music);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mPresenter.loadMusicTypes();
    }

    @Override
    public void onDataLoaded() {
        // Binding happens here, after the types have loaded, rather than in initData, so the
        // indicator and pager are set up from the loaded list.
        mPresenter.bindIndicator((MagicIndicator) findViewById(R.id.magic_indicator), (ViewPager) findViewById(R.id.viewPager));
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
