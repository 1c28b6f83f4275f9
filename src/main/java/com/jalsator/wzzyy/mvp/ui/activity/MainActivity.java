/*
 * Hosts the two main tabs in one container. initData hands the user fragment to the presenter,
 * removes any tab fragments the system restored, and adds the home and user fragments with the
 * user one hidden. It then wires the two tab buttons to showTab, which swaps the visible fragment
 * and the selected button. It also starts four presenter requests and subscribes to the
 * "MainActivity" bus tag, so each event posted there refetches user info; that subscription lives
 * until onDestroy.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.MainPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.MainComponentImpl;
import com.jalsator.wzzyy.contract.ActivityGateway;
import com.jalsator.wzzyy.di.factory.MainModule;
import com.jalsator.wzzyy.mvp.ui.fragment.HomeFragment;
import com.jalsator.wzzyy.mvp.ui.fragment.UserFragment;
import com.jalsator.wzzyy.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 主界面: the Home and User tabs.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ActivityGateway {
    /**
     * Created once per activity instance and reused by every tab switch; showTab only shows and
     * hides the two fragments and never adds them again.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final UserFragment userFragment = new UserFragment();
    /**
     * Set in initData and disposed in onDestroy.
     */
    private Disposable loginEvents;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's fields, including the mPresenter that initData calls, with this
        // activity passed into MainModule.
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.setUserFragment(userFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager already holds the fragments of the old instance;
        // removing each one in the tab container before adding the new pair keeps two copies from
        // stacking there.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.main_fragment_layout) {
                transaction.remove(restored);
            }
        }
        // Both tabs are added up front and user is hidden, so home shows first, matching the
        // tab_home selection below.
        transaction
                .add(R.id.main_fragment_layout, homeFragment)
                .add(R.id.main_fragment_layout, userFragment)
                .hide(userFragment)
                .commit();
        findViewById(R.id.tab_home).setOnClickListener(v -> showTab(homeFragment, userFragment, v));
        findViewById(R.id.tab_user).setOnClickListener(v -> showTab(userFragment, homeFragment, v));
        findViewById(R.id.tab_home).setSelected(true);
        // These startup requests run once per initData; only fetchUserInfo runs again, through the
        // bus subscription below.
        mPresenter.reportFirstOpen();
        mPresenter.fetchTencentConfig();
        mPresenter.fetchUserInfo();
        mPresenter.fetchAdvControl();
        // LoginPresenter posts under this tag after a login or registration
        loginEvents = RxBus.toObservable("MainActivity")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mPresenter.fetchUserInfo());
    }

    /**
     * Shows one fragment and hides the other in one transaction, then marks only the tapped button
     * as selected; tapping the tab already shown repeats the same state.
     */
    private void showTab(Fragment show, Fragment hide, View tab) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
        findViewById(R.id.tab_home).setSelected(tab.getId() == R.id.tab_home);
        findViewById(R.id.tab_user).setSelected(tab.getId() == R.id.tab_user);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super keeps bus events from calling the presenter after the activity is
        // gone.
        loginEvents.dispose();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
